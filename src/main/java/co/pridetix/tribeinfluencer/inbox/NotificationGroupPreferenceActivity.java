/*
 * Shows one notification preference group, passed in as a serializable intent extra, as a list of
 * delivery-channel switches. Each switch change is checked for connectivity, logged as an
 * analytics event and sent to NotificationPreferencesViewModel. When the view model reports a
 * failed change, the matching switch is found by its type tag and set back without being sent
 * again. Going back returns RESULT_OK if any change was sent and RESULT_CANCELED otherwise.
 */
package co.pridetix.tribeinfluencer.inbox;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.NotificationPreference;
import co.pridetix.tribeinfluencer.network.Validator;
import co.pridetix.tribeinfluencer.ui.activities.BaseActivity;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.NotificationEventHandler;

import java.util.List;

public class NotificationGroupPreferenceActivity extends BaseActivity {
    public static final String ARG_NOTIFICATION_PREFERENCE_GROUP = "arg_notification_group_extra";

    @BindView(R.id.llDeliveryPreferences)
    LinearLayout llDeliveryPreferences;

    @BindView(R.id.tvDescription)
    TextView tvDescription;

    /**
     * Set once any toggle reaches the view model and never cleared, so a single change is enough
     * for RESULT_OK.
     */
    private boolean stateChanged = false;
    /**
     * True only while a switch is being reset in code, so its change listener ignores that change.
     */
    private boolean revertingState = false;
    private NotificationPreferencesViewModel preferencesViewModel;
    private NotificationPreference notificationPreference;
    private NotificationEventHandler eventHandler = new NotificationEventHandler();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_notification_group_preference;
    }

    @Override
    protected boolean shouldCustomizeWindowTheme() {
        return false;
    }

    @Override
    protected boolean useToolBarAsActionBar() {
        return true;
    }

    @Override
    protected String getScreenTitle() {
        // Null when no preference group came with the intent.
        return notificationPreference != null ? notificationPreference.getName() : null;
    }

    @Override
    protected void initializeUserInterface() {
        // Without a preference group, no rows, description or observers are set up, and
        // preferencesViewModel stays null.
        if (notificationPreference != null) {
            eventHandler.sendNotificationSettingsGroupViewEvent(notificationPreference);
            preferencesViewModel = new ViewModelProvider(this).get(NotificationPreferencesViewModel.class);
            insertDeliveryPreferences(notificationPreference.getDeliveryPreferences());
            tvDescription.setText(notificationPreference.getDescription());
            preferencesViewModel.getDeliveryPreferenceFailEvent().observe(this, this::setDeliveryPreferenceViewState);
            // The observer does nothing with the value, but keeping the mediator observed is what
            // makes MediatorLiveData listen to its sources.
            preferencesViewModel
                    .getNotificationPreferenceMediator()
                    .observe(this, resource -> {});
        }
    }

    private void setDeliveryPreferenceViewState(NotificationPreference.DeliveryPreference notificationFail) {
        // Rows are tagged with their delivery type in insertDeliveryPreferenceView, and a type
        // with no row is ignored.
        View view = llDeliveryPreferences.findViewWithTag(notificationFail.getType());
        if (view != null) {
            Switch swtSetting = view.findViewById(R.id.swtSetting);
            // revertingState brackets setChecked, so the listener sees the reset and returns early
            // instead of sending it back to the view model.
            revertingState = true;
            swtSetting.setChecked(notificationFail.getEnabled());
            revertingState = false;
        }
    }

    private void insertDeliveryPreferences(List<NotificationPreference.DeliveryPreference> deliveryPreferences) {
        for (NotificationPreference.DeliveryPreference deliveryPreference : deliveryPreferences) {
            insertDeliveryPreferenceView(deliveryPreference);
        }
    }

    private void insertDeliveryPreferenceView(NotificationPreference.DeliveryPreference deliveryPreference) {
        View root = LayoutInflater.from(this).inflate(R.layout.item_option_switch, llDeliveryPreferences, false);
        Switch swtSetting = root.findViewById(R.id.swtSetting);
        // setDeliveryPreferenceViewState uses this type tag to find the row later.
        root.setTag(deliveryPreference.getType());
        ((TextView)root.findViewById(R.id.tvSettingName)).setText(deliveryPreference.getName());
        swtSetting.setChecked(deliveryPreference.getEnabled());
        swtSetting.setOnCheckedChangeListener((button, isChecked) -> {
            if (revertingState) {
                return;
            }
            // When offline, the switch is flipped back to its prior state and nothing is sent.
            // Validator is given the no-network text for its check.
            if (Validator.INSTANCE.isConnected(getString(R.string.lbl_no_network), true)) {
                toggleGroupState(deliveryPreference, isChecked);
            } else {
                button.setChecked(!isChecked);
            }
        });
        llDeliveryPreferences.addView(root);
        // A divider follows every row, including the last one.
        llDeliveryPreferences.addView(LayoutInflater.from(this).inflate(R.layout.divider, llDeliveryPreferences, false));
    }

    private void toggleGroupState(NotificationPreference.DeliveryPreference pref, boolean checked) {
        eventHandler.sendNotificationToggleViewEvent(notificationPreference, pref, checked);
        stateChanged = true;
        preferencesViewModel.toggleNotificationGroupState(notificationPreference, pref, checked);
    }

    @Override
    public void onBackPressed() {
        setResult(stateChanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void getValuesFromIntent(Intent intent) {
        // Missing extras leave notificationPreference null, which makes getScreenTitle return null
        // and skips building the screen.
        if (intent.getExtras() != null && intent.getExtras().containsKey(ARG_NOTIFICATION_PREFERENCE_GROUP)) {
            notificationPreference = (NotificationPreference) intent.getSerializableExtra(ARG_NOTIFICATION_PREFERENCE_GROUP);
        }
    }
}

/*
 * Binds the screen, sends the settings view event and loads the groups once BaseActivity calls
 * initializeUserInterface. loadGroups fetches the groups off the main thread and then, on the main
 * thread, either replaces the list the adapter reads and redraws it or shows a server error text.
 * Each row starts NotificationGroupPreferenceActivity for a result, with its group as an extra,
 * and onActivityResult reloads only on RESULT_OK.
 */
package co.pridetix.tribeinfluencer.inbox;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.databinding.ActivityNotificationPreferencesBinding;
import co.pridetix.tribeinfluencer.databinding.ItemNotificationPreferenceBinding;
import co.pridetix.tribeinfluencer.models.NotificationPreference;
import co.pridetix.tribeinfluencer.network.call.NotificationApiCall;
import co.pridetix.tribeinfluencer.ui.activities.BaseActivity;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.NotificationEventHandler;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists the notification preference groups, each with whether any of its channels is on. A row
 * opens that group's screen; when the group screen changed a switch, the list is loaded again.
 */
public class NotificationPreferencesActivity extends BaseActivity {
    /**
     * Ties the group screen's result back to onActivityResult; it only has to differ from this
     * activity's other request codes.
     */
    private static final int REQUEST_GROUP_PREFERENCE = 3201;

    private ActivityNotificationPreferencesBinding binding;
    /**
     * The adapter's data; only loadGroups changes it, and always on the main thread.
     */
    private final List<NotificationPreference> groups = new ArrayList<>();

    /**
     * Settings that BaseActivity reads while it sets up the screen.
     */
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_notification_preferences;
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
        return getString(R.string.lbl_notification_settings);
    }

    @Override
    protected void initializeUserInterface() {
        // The layout sits under the toolbar BaseActivity puts above it, so it is bound through its list.
        binding = ActivityNotificationPreferencesBinding.bind((View) findViewById(R.id.rvNotificationPreferences).getParent());
        new NotificationEventHandler().sendNotificationSettingsViewEvent();
        binding.rvNotificationPreferences.setLayoutManager(new LinearLayoutManager(this));
        // Set before loadGroups, so the first result finds an adapter to notify.
        binding.rvNotificationPreferences.setAdapter(new GroupsAdapter());
        loadGroups();
    }

    private void loadGroups() {
        // Runs the request on the io scheduler and hands results to the main thread, where the
        // views and groups may be touched.
        NotificationApiCall.getInstance().getNotificationPreferences()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(preferences -> {
                    // Hidden again on success, so a reload that works clears an earlier error.
                    binding.tvError.setVisibility(View.GONE);
                    groups.clear();
                    // A null item list shows as an empty screen rather than failing.
                    if (preferences.getItems() != null) groups.addAll(preferences.getItems());
                    // The whole list is replaced, so the whole adapter is refreshed.
                    binding.rvNotificationPreferences.getAdapter().notifyDataSetChanged();
                }, error -> {
                    // On failure the groups loaded before stay on screen beneath the error text.
                    binding.tvError.setText(R.string.lbl_error_server);
                    binding.tvError.setVisibility(View.VISIBLE);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out with RESULT_CANCELED, keeps the list as it is.
        if (requestCode == REQUEST_GROUP_PREFERENCE && resultCode == Activity.RESULT_OK) {
            loadGroups();
        }
    }

    @Override
    public void getValuesFromIntent(Intent intent) {
    }

    private class GroupsAdapter extends RecyclerView.Adapter<GroupViewHolder> {

        @NonNull
        @Override
        public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GroupViewHolder(ItemNotificationPreferenceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
            // Effectively final, so the click listener captures this row's group.
            NotificationPreference group = groups.get(position);
            holder.row.tvNotificationGroupName.setText(group.getName());
            // The row shows On when any channel of the group is enabled, Off otherwise.
            holder.row.tvNotificationGroupState.setText(group.anyNotificationsEnabled() ? R.string.lbl_on : R.string.lbl_off);
            // Set again on each bind, replacing the old listener, so a recycled row opens the
            // group it now shows.
            holder.row.getRoot().setOnClickListener(v -> startActivityForResult(
                    new Intent(NotificationPreferencesActivity.this, NotificationGroupPreferenceActivity.class)
                            .putExtra(NotificationGroupPreferenceActivity.ARG_NOTIFICATION_PREFERENCE_GROUP, group),
                    REQUEST_GROUP_PREFERENCE));
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }

    private static class GroupViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's binding, kept so that binds reach its views without lookups.
         */
        private final ItemNotificationPreferenceBinding row;

        GroupViewHolder(ItemNotificationPreferenceBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}

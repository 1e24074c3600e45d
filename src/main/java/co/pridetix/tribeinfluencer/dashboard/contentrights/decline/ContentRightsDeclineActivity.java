/*
 * Shows a sheet that slides up from the bottom of the screen where the user picks a reason for
 * declining a content rights request, either a preset radio option or free text under the other
 * option. A Rebound spring drives the sheet's position and fade: it starts at 1, one screen height
 * down, is sent to 0 after the first layout, and any exit sends it back to 1, where coming to rest
 * finishes the activity. Decline sends the reason through ContentRightsDeclineViewModel; success
 * returns the updated request with RESULT_OK, error shows an alert and keeps the sheet open.
 * Cancel and back return RESULT_CANCELED.
 */
package co.pridetix.tribeinfluencer.dashboard.contentrights.decline;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.models.ContentRightsRequest;
import co.pridetix.tribeinfluencer.util.DisplayUtils;
import co.pridetix.tribeinfluencer.util.Log;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ContentRightsEventHandler;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;

public class ContentRightsDeclineActivity extends AppCompatActivity {

   @BindView(R.id.vgRoot)
   LinearLayout vgRoot;
   @BindView(R.id.vgContent)
   LinearLayout vgContent;
   @BindView(R.id.btnDecline)
   Button btnDecline;
   @BindView(R.id.rgDeclineReason)
   RadioGroup rgDeclineReason;
   @BindView(R.id.edtOtherReason)
   EditText edtOtherReason;

   /**
    * Display height in pixels; the spring value scales it to give the sheet's Y position.
    */
   private int mScreenHeight;
   private ContentRightsRequest mContentLicensingRequest;
   private Spring mSpring;
   private ValueAnimator mStatusBarColorAnimation;
   private ContentRightsDeclineViewModel viewModel;
   private final String TAG = ContentRightsDeclineActivity.class.getSimpleName();
   private ContentRightsEventHandler eventHandler = new ContentRightsEventHandler();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         // requestWindowFeature has to come before setContentView below, as Android rejects
         // feature requests once content is set.
         getWindow().setStatusBarColor(getResources().getColor(R.color.white_alpha_98));
         requestWindowFeature(Window.FEATURE_NO_TITLE);
         getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      }
      // Pans the window to keep the focused reason field visible above the keyboard instead of
      // resizing the layout.
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
      setContentView(R.layout.activity_transparent_content_rights_decline);
      ButterKnife.bind(this);
      bindViewModel();
      setDeclineReasonCheckListener();
      Intent intent = getIntent();
      // Same key as ContentRightsAcceptActivity.EXTRA_CONTENT_REQUEST, written out as a literal.
      mContentLicensingRequest = (ContentRightsRequest) intent.getSerializableExtra("content_licensing_request");
      btnDecline.setText(getString(R.string.lbl_decline).toUpperCase());

      vgContent.requestFocus();
      mScreenHeight = getResources().getDisplayMetrics().heightPixels;
      // Value 1 means one screen height down; the layout listener below then animates it to 0.
      mSpring = getSpring().setCurrentValue(1);
      vgContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override public void onGlobalLayout() {
            // Removed on first call so the entrance runs once, after vgContent has real
            // dimensions.
            vgContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            mSpring.setEndValue(0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
               setStatusBarAnimation();
               mStatusBarColorAnimation.start();
            }
         }
      });
      // The other-reason text field starts disabled until that option is checked.
      setDeclineInputState(false);
   }

   private void bindViewModel() {
      viewModel = new ViewModelProvider(this).get(ContentRightsDeclineViewModel.class);
      viewModel.responseMediator
               .observe(this, resource -> {
                  // Only SUCCESS and ERROR are acted on; other statuses are ignored.
                  switch (resource.status) {
                     case SUCCESS:
                        onContentRightsDeclined((ContentRightsRequest) resource.data);
                        break;
                     case ERROR:
                        onContentRightsDeclineError((ContentRightsRequest) resource.data,
                                                    resource.message);
                        break;
                     default:
                        break;
                  }
               });

   }

   private void setStatusBarAnimation() {
      // Fades the status bar from the primary dark colour to the sheet's near-white over 400 ms;
      // animateFinish reverses it.
      mStatusBarColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.white_alpha_98));
      mStatusBarColorAnimation.setDuration(400);
      mStatusBarColorAnimation.addUpdateListener(animator -> getWindow().setStatusBarColor((Integer) animator.getAnimatedValue()));
   }

   private Spring getSpring() {
      return SpringSystem.create()
                         .createSpring()
                         .setSpringConfig(new SpringConfig(140, 18))
                         .addListener(new SpringListener() {
                            @Override public void onSpringUpdate(Spring spring) {
                               float value = (float) spring.getCurrentValue();
                               // Example: value 0.25 sets the sheet's Y to a quarter of the screen
                               // height and, below, its alpha to 0.75.
                               vgContent.setY(mScreenHeight * value);
                               // Skipped while the spring overshoots its end value, where 1 -
                               // value could exceed 1.
                               if (!spring.isOvershooting()) vgContent.setAlpha(1 - (value * 1));
                            }

                            @Override public void onSpringAtRest(Spring spring) {
                               // Only the exit, resting at 1, ends the activity; the entrance
                               // rests at 0 and does nothing here.
                               if (spring.getCurrentValue() == 1) finish();
                            }

                            @Override public void onSpringActivate(Spring spring) {
                            }

                            @Override public void onSpringEndStateChange(Spring spring) {
                            }
                         });
   }

   /**
    * Walks from the checked id to its child index to read the button's label; it expects a button
    * to be checked, since id -1 finds no child.
    */
   private String getRadioButtonDeclineReason() {
      int selectedId = rgDeclineReason.getCheckedRadioButtonId();
      View radioButton = rgDeclineReason.findViewById(selectedId);
      int idx = rgDeclineReason.indexOfChild(radioButton);
      RadioButton r = (RadioButton) rgDeclineReason.getChildAt(idx);
      return r.getText().toString();
   }

   private boolean isOtherDeclineSelected() {
      return rgDeclineReason.getCheckedRadioButtonId() == R.id.rbDeclineOther;
   }

   private boolean isDeclineReasonSelected() {
      // RadioGroup reports -1 when nothing is checked.
      return rgDeclineReason.getCheckedRadioButtonId() != -1;
   }

   private void setDeclineInputState(boolean enabled) {
      // Disabling also drops focus and hides the keyboard so typing into the greyed field can't
      // continue.
      if (!enabled) {
         edtOtherReason.clearFocus();
         DisplayUtils.hideKeyboard(this);
      }
      edtOtherReason.setAlpha(enabled ? 1f : 0.5f);
      edtOtherReason.setClickable(enabled);
      edtOtherReason.setFocusableInTouchMode(enabled);
      edtOtherReason.setFocusable(enabled);
      edtOtherReason.setCursorVisible(enabled);
      edtOtherReason.setBackground(getResources().getDrawable(
          enabled ? R.drawable.bg_decline_reason : R.drawable.bg_decline_reason_disabled));
      edtOtherReason.setTextColor(
          getResources().getColor(enabled ? R.color.black : R.color.color_snow));
   }

   private void setDeclineReasonCheckListener() {
      // Enables the text field only while the other option is checked; any other choice disables
      // it again.
      rgDeclineReason.setOnCheckedChangeListener((group, checkedId) -> {
         boolean enabled = isOtherDeclineSelected();
         setDeclineInputState(enabled);
      });
   }

   @OnClick(R.id.btnDecline)
   public void declineClicked() {
      String declineReason;
      // A reason must be chosen, and the other option also needs non-blank text after trimming;
      // either failure shows a toast and sends nothing.
      if(!isDeclineReasonSelected()) {
         Toast.makeText(this, getString(R.string.lbl_content_licensing_decline_no_reason),
             Toast.LENGTH_SHORT).show();
         return;
      }

      if(isOtherDeclineSelected()){
         String otherReason = edtOtherReason.getText().toString().trim();
         if (TextUtils.isEmpty(otherReason) || otherReason.length() < 1) {
            Toast.makeText(this,
                getString(R.string.lbl_content_licensing_decline_no_other_text),
                Toast.LENGTH_SHORT).show();
            return;
         }
         declineReason = edtOtherReason.getText().toString().trim();
      } else {
         // Preset options send the radio button's visible label as the reason.
         declineReason = getRadioButtonDeclineReason();
      }
      // The progress dialog is hidden again in both the success and error handlers.
      App.getInstance().showProgressDialog(this, "", true);
      viewModel.declineContentRights(mContentLicensingRequest, declineReason);
   }

   public void onContentRightsDeclined(ContentRightsRequest contentRequestForRefresh) {
      // The radio label is always logged; the typed text is added only when the other option is
      // checked, otherwise null.
      logDeclineSetReasonEvent(contentRequestForRefresh, getRadioButtonDeclineReason(),
          isOtherDeclineSelected() ? edtOtherReason.getText().toString().trim() : null,
          true, null);
      App.getInstance().hideLoading();
      Intent intent = new Intent();
      intent.putExtra("content_licensing_request", contentRequestForRefresh);
      setResult(RESULT_OK, intent);
      // The result is set before the exit animation; finish happens later, when the spring rests
      // at 1.
      animateFinish();
   }

   public void onContentRightsDeclineError(ContentRightsRequest contentRequestForLogging,
                                           String errorString) {
      logDeclineSetReasonEvent(contentRequestForLogging, getRadioButtonDeclineReason(),
          isOtherDeclineSelected() ? edtOtherReason.getText().toString().trim() : null,
          false, errorString);
      App.getInstance().hideLoading();
      Log.e(TAG, errorString);
      // The sheet stays open after an error so the user can retry or cancel.
      DisplayUtils.getAlertDialog(ContentRightsDeclineActivity.this, true,
          getResources().getString(R.string.lbl_dialog_api_error_header),
          errorString, (dialog, which) -> dialog.dismiss()).show();
   }

   public void logDeclineSetReasonEvent(ContentRightsRequest contentRightsRequest , String currentDeclineReason, String otherDeclineReason, boolean success, String errorMessage) {
      eventHandler.sendContentRightsDeclineReasonEvent(
          contentRightsRequest,currentDeclineReason, otherDeclineReason,success,errorMessage);
   }

   @Override
   public void onBackPressed() {
      finishActivity();
   }

   /**
    * Bound to the cancel icon and also reached from back; logs a cancel event and exits with
    * RESULT_CANCELED.
    */
   @OnClick(R.id.ivCancel)
   public void finishActivity() {
      DisplayUtils.hideKeyboard(this);
      eventHandler.sendContentRightsDeclineCancelEvent(mContentLicensingRequest);
      setResult(RESULT_CANCELED);
      animateFinish();
   }

   private void animateFinish() {
      // Clamping stops the spring at 1 instead of bouncing past it, so the sheet does not swing
      // back into view before onSpringAtRest finishes the activity.
      mSpring.setOvershootClampingEnabled(true);
      mSpring.setEndValue(1);
      // Null when running below Lollipop or when the first layout has not happened yet.
      if (mStatusBarColorAnimation != null) mStatusBarColorAnimation.reverse();
   }
}

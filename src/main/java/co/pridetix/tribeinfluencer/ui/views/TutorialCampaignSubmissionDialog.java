/*
 * A full-screen dialog that shows the dialog_test_submission layout and closes through cancel when
 * its OK button is tapped.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.app.Dialog;
import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridetix.tribeinfluencer.R;

public class TutorialCampaignSubmissionDialog extends Dialog {
    public TutorialCampaignSubmissionDialog(Context context) {
        super(context, R.style.FullScreen);
        setContentView(R.layout.dialog_test_submission);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnOk)
    void onOkClicked(){
        // Uses cancel rather than dismiss, so any cancel listener is notified before the dialog
        // closes.
        cancel();
    }
}

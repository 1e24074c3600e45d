/*
 * Supplies the hooks of BasePostBuilderActivity for a first, non-resubmitted post. The brief comes
 * from the "brief" extra, and pre-fill runs once setup completes. The upload task is built from
 * the rate and caption fields and the parent-view extra, and media is always uploaded. The
 * companion launch packs these extras and starts the screen for a result.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.models.PostUploadTask

class NewPostActivity : BasePostBuilderActivity() {
	override fun fetchBriefModel() {
		// A missing "brief" extra throws IllegalArgumentException, stopping the screen before any
		// setup uses the brief.
		if (intent.hasExtra("brief")) {
			val briefModel = intent.getSerializableExtra("brief") as BriefModel
			initializeBriefModel(briefModel)
		} else throw IllegalArgumentException("Required brief model")
	}

	override fun setupComplete() {
		handlePreFillData()
	}

	override fun buildPostUploadTask(): PostUploadTask {
		// The !! throws if submissionViewModel is null or returns null, so the view model must
		// exist before submission.
		return submissionViewModel?.generateUploadTask(
			briefModel,
			binding?.edtRate?.text.toString(),
			binding?.txtCaption?.text.toString(),
			isResubmission(),
			null,
            intent.getStringExtra(getString(R.string.arg_brief_parentview))
		)!!
	}

	override fun isResubmission(): Boolean {
		return false
	}

	override fun isResubmissionUnchanged(): Boolean {
		return true
	}

	override fun shouldUploadMedia(): Boolean {
		return true
	}


    companion object {

        fun launch(activity: AppCompatActivity,
                   submissionType: String,
                   briefModel: BriefModel?,
                   briefUID: String?,
                   parentView: String?,
                   resultCode: Int,
                   intentData: Intent? = null) {

            val intent = Intent(activity, NewPostActivity::class.java).apply {
                putExtra("brief", briefModel)
                putExtra("brief_uid", briefUID)
                putExtra(activity.getString(R.string.arg_brief_parentview), parentView)
                putExtra("submission_type", submissionType)
                // The nested Intent is added only when given, so the "data" extra is absent rather
                // than null otherwise.
                intentData?.let { putExtra("data", it) }
            }

            // The value passed as resultCode serves as the request code, so the caller matches it
            // as requestCode in onActivityResult.
            activity.startActivityForResult(intent, resultCode)
        }
    }
}

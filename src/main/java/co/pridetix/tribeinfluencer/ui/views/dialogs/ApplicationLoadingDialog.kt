/*
 * Non-cancelable loading dialog over an activity. It plays a repeating start animation, then a
 * one-shot finish animation, and then dismisses itself. startAnimation begins the start animation.
 * finishLoad sets a flag that the start animation's repeat listener reads, so the switch waits for
 * a loop boundary. When system animations are off or power saving is on, the start animation never
 * plays and finishLoad switches at once. Runnables queued with postLoadAnimation run when the
 * switch begins. The dialog dismisses itself when the finish animation ends, but only while its
 * activity is still alive.
 */
package co.pridetix.tribeinfluencer.ui.views.dialogs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityNewSplashBinding
import co.pridetix.tribeinfluencer.util.Dimensions

class ApplicationLoadingDialog(private val activity: Activity) : Dialog(
    activity, R.style.Theme_Transparent
) {

    private var binding: ActivityNewSplashBinding? = null

    private var shouldAnimateOut: Boolean = false
    /**
     * Run in the order they were added, each time animateLogoOut starts.
     */
    private val runnables: MutableList<Runnable> = ArrayList()

    init {
        binding = ActivityNewSplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setCancelable(false)
        // Bottom bar sized to the navigation bar height
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            Dimensions.getNavigationBarHeight(activity)
        )
        params.gravity = Gravity.BOTTOM
        binding!!.vgBottom.layoutParams = params

        binding!!.lavStart.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
                if (isShowing) {
                    super.onAnimationRepeat(animation)
                    // Checked only on a repeat, so finishLoad lets the current loop complete
                    // before the logo switches.
                    if (shouldAnimateOut) {
                        animation.cancel()
                        animateLogoOut()
                    }
                }
            }
        })

        binding!!.lavFinish.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isShowing) {
                    super.onAnimationEnd(animation)
                    // The cast expects the dialog's context to wrap the activity. dismiss is
                    // skipped once that activity is finishing or destroyed.
                    val baseContext = context as ContextWrapper
                    if (baseContext.baseContext is Activity) {
                        if (!(baseContext.baseContext as Activity).isFinishing && !(baseContext.baseContext as Activity).isDestroyed) {
                            dismiss()
                        }
                    }
                }
            }
        })

        binding!!.lavFinish.setScale(0.2f)
        binding!!.lavStart.setScale(0.2f)
    }

    fun postLoadAnimation(runnable: Runnable) {
        runnables.add(runnable)
    }

    fun finishLoad() {
        val context = context
        // With animations active, the switch waits for the next repeat of lavStart. Otherwise it
        // happens now, because no repeat will ever come.
        if (areAnimationsEnabled(context)) {
            shouldAnimateOut = true
        } else {
            animateLogoOut()
        }
    }

    fun startAnimation() {
        val context = context
        if (areAnimationsEnabled(context)) {
            binding!!.lavStart.playAnimation()
        }
    }

    private fun animateLogoOut() {
        runnables.forEach { it.run() }
        // The runnables have already run before this 300 ms delay starts. The finish animation
        // plays once because loop is false.
        Handler(Looper.getMainLooper()).postDelayed({
            binding!!.lavStart.visibility = View.GONE
            binding!!.lavFinish.visibility = View.VISIBLE
            binding!!.lavFinish.loop(false)
            binding!!.lavFinish.playAnimation()
        }, 300)
    }

    override fun onStart() {
        super.onStart()
        val window = window
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    /**
     * Back dismisses the dialog and also finishes the host activity, even though
     * setCancelable(false) was set.
     */
    override fun onBackPressed() {
        dismiss()
        activity.finish()
    }

    companion object {

        private fun areAnimationsEnabled(context: Context): Boolean {
            // A duration scale of 0, which means animations are turned off, returns false. A scale
            // of 1 is assumed when the setting is absent.
            return Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f
            ) != 0f && !isPowerSavingEnabled(context)
        }

        private fun isPowerSavingEnabled(context: Context): Boolean {
            val powerManager =
                context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // Below Lollipop, power saving is treated as off.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && powerManager.isPowerSaveMode
        }
    }
}

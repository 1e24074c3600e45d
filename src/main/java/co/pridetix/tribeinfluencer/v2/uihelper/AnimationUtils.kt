/*
 * Fades a view in or out with its ViewPropertyAnimator, switching visibility at the right end of
 * each animation; a null view does nothing.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AnimationUtils {

     /**
      * Visibility becomes VISIBLE when the animation starts, so alpha can rise from its current
      * value on screen.
      */
     fun fadeInView(view: View?, duration: Long = 250) {
        view?.animate()
            ?.alpha(1f)
            ?.setDuration(duration)
            ?.setListener( object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }
            })?.start()
    }

     /**
      * GONE is set only at the end, so the fade stays visible. setListener replaces any listener
      * left on the view's animator.
      */
     fun fadeOutView(view: View?, duration: Long = 250) {
        view?.animate()
            ?.alpha(0f)
            ?.setDuration(duration)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
            })?.start()
    }
}

/*
 * Hides a view when its animation ends, then runs a follow-up action.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class ViewHideAnimatorListener(
    private val view: View,
    private val activity: FullPageAnimationActivity,
    private val onEndAction: Runnable
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // GONE removes the view from layout, not only from sight.
        view.visibility = View.GONE
        // Only continue while the activity is still alive
        if (!activity.isFinishing && !activity.isDestroyed) {
            // The action runs only after the view is already hidden.
            onEndAction.run()
        }
    }
}

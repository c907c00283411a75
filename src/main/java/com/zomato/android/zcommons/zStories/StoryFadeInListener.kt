/*
 * Runs a two-stage expand animation on a type-4 story fragment, with the fragment's isExpanded
 * flag shared between the start and end callbacks. When the animator starts on a fragment that is
 * not yet expanded, the dummy animation view and the title fade in and the flag is set. By the
 * time the animator ends, the end branch therefore sees isExpanded true and posts a follow-up task
 * to the main thread 200 ms later.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.camera.camera2.internal.l_2

class StoryFadeInListener(val fragment: ZStoryFragmentType4,
                          val animator: ObjectAnimator): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.takeIf { it.isExpanded }?.let {
            val mainLooper = Looper.getMainLooper()
            // Handler posting asynchronous messages on the main looper.
            val handler = if (Build.VERSION.SDK_INT >= 28) {
                Handler.createAsync(mainLooper)
            } else {
                // Handler.createAsync exists only from API 28, so on older versions the Handler
                // constructor that takes a Looper, a callback and an async flag is looked up by
                // reflection and called with the flag set to true.
                Handler::class.java
                    .getConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                    .newInstance(mainLooper, null, true)
            }
            handler.postDelayed(l_2(action = 4, first = it, second = animator), 200L)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        fragment.takeIf { it.isExpanded.not() }?.let {
            it.binding!!.dummyAnimationView.apply {
                alpha = 0f
                visibility = View.VISIBLE
                // The fades last 100 ms and 50 ms less than the fragment's animation duration, for
                // example 400 ms and 450 ms for a 500 ms duration, so the dummy view finishes
                // before the title.
                animate().alpha(1f).setDuration(it.animationDuration - 100).setListener(null)
            }
            it.binding!!.titleText.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).setDuration(it.animationDuration - 50).setListener(null)
            }
            it.isExpanded = true
        }
    }
}

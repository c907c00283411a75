/*
 * Runs a supplied action when an animation ends, before the adapter's own end handling, and
 * ignores the action's return value.
 */
package com.zomato.chatsdk.chatuikit.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ChatAnimatorEndListener(val endAction: () -> Any?) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        endAction.invoke()
        super.onAnimationEnd(animation)
    }
}

package com.zomato.chatsdk.chatuikit.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.application.edition.commons.bottomsheet.rewards.SwitchLambda

/**
 * endAction runs before the superclass callback.
 */
class ChatAnimatorEndListener(val endAction: SwitchLambda) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        endAction.invoke()
        super.onAnimationEnd(animation)
    }
}

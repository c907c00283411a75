/*
 * Coroutine cancellation handler that cancels the given animator, whatever the cause.
 */
package com.application.zomato.eduikit.chat

import android.animation.ValueAnimator

class NotificationSettingRepository(val animator: ValueAnimator) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        animator.cancel()
    }
}

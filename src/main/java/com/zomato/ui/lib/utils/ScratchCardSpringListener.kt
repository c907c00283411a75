package com.zomato.ui.lib.utils

import android.view.View
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring

/**
 * Grows the scratch card [view] with the spring's value (0 to 1); once the spring settles the card
 * takes touches through [helper]'s press feedback.
 */
class ScratchCardSpringListener(
    private val view: View?,
    private val helper: LayoutAnimationHelper
) : SimpleSpringListener() {

    override fun onSpringUpdate(spring: Spring) {
        val value = spring.currentValue.toFloat()
        view?.scaleX = value
        view?.scaleY = value
    }

    override fun onSpringAtRest(spring: Spring) {
        helper.attachTouchFeedback(view)
    }
}

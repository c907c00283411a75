package com.application.zomato.eduikit.chat

import android.animation.ValueAnimator
import android.text.Spannable
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Fades a word in: each frame sets the animated value as the span alpha and sets the text again
 * so the changed span is redrawn.
 */
class RevealUpdateListener(
    val span: HorizontalButtonListener.AlphaSpan,
    val textView: ZTextView?,
    val spannable: Spannable
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        span.alpha = animation.animatedValue as Float
        textView?.text = spannable
    }
}

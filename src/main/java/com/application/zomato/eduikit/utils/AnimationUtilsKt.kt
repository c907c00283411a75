/*
 * Builds short animations on the platform animator APIs. playAnimation runs a createAnimator
 * animator inside an AnimatorSet, and that animator reports its end through AnimatorEndListener.
 * The fade helpers use each view's ViewPropertyAnimator and run their callbacks in end actions.
 */
@file:JvmName("AnimationUtilsKt")

package com.application.zomato.eduikit.utils

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

@Suppress("MagicNumber")
fun createAnimator(
    maxValue: Int,
    duration: Long,
    animationUpdateListener: (Float) -> Unit,
    onEnd: (() -> Unit)?
): ValueAnimator {
    // ofInt steps from 0 to maxValue inclusive. The animator is returned unstarted, so the caller
    // must call start().
    return ValueAnimator.ofInt(0, maxValue).setDuration(duration).apply {
        // Because of how AnimatorEndListener works, a null onEnd adds a listener that does
        // nothing.
        addListener(AnimatorEndListener(onEnd))
        addUpdateListener(ProgressAnimatorListener(maxValue, animationUpdateListener))
    }
}

@Suppress("MagicNumber")
fun View.fadeIn(function: (() -> Unit)?) {
    // The view is made visible first, because a GONE view would fade in unseen. Alpha is not reset
    // to 0, so an already opaque view shows no fade, yet function still runs after 200 ms.
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(200).withEndAction { function?.invoke() }.start()
}

@Suppress("MagicNumber")
fun View.fadeOut(function: (() -> Unit)?) {
    animate()
        .alpha(0f)
        .setDuration(200)
        .withEndAction {
            // The view is hidden only in the end action, so it stays laid out while it fades.
            visibility = View.GONE
            function?.invoke()
        }.start()
}

@Suppress("MagicNumber")
fun playAnimation(
    duration: Long,
    animationUpdateListener: (Float) -> Unit,
    interpolator: Interpolator = AccelerateDecelerateInterpolator()
) {
    AnimatorSet().apply {
        // An interpolator set on the AnimatorSet applies to its child, which here runs from 0 to
        // 1000 with no end callback. The set is not returned, so callers cannot cancel it.
        this.interpolator = interpolator
        play(
            createAnimator(1000, duration, animationUpdateListener, null)
        )
        start()
    }
}

@Suppress("MagicNumber")
fun StaticTextView.fadeOutText(data: ZTextData?) {
    // Empty or null text has nothing to fade, so the new data is bound at once.
    if (text.isNullOrEmpty()) {
        AtomicViewBinder.setTextData(this, data)
        return
    }
    // ViewPropertyAnimator starts by itself on the next frame. It fades to transparent over 100 ms
    // and then binds data.
    animate()
        .alpha(0f)
        .setDuration(100)
        .withEndAction {
            AtomicViewBinder.setTextData(this, data)
        }
}

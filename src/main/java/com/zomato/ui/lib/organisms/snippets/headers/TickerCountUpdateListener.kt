package com.zomato.ui.lib.organisms.snippets.headers

import android.animation.ValueAnimator
import android.widget.TextSwitcher
import kotlin.jvm.internal.Ref

/**
 * Steps a counter from [TextSwitcherCounterData.from] to [TextSwitcherCounterData.to] as an int
 * animator runs from 0 to [numIterationsCount]: each new value is switched in on [view] and put
 * into the header's title. [fromValue] holds the value last shown.
 */
class TickerCountUpdateListener(
    private val counterData: TextSwitcherCounterData,
    private val fromValue: Ref.ObjectRef<Int?>,
    private val numIterationsCount: Int,
    private val view: TextSwitcher,
    private val data: AnimatedImageTextSnippetType1,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val step = animation.animatedValue as? Int ?: return
        val from = counterData.from ?: return
        val to = counterData.to ?: return
        val value = from + ((to - from) * step) / numIterationsCount.coerceAtLeast(1)
        if (value == fromValue.element) return
        fromValue.element = value
        val text = value.toString()
        view.setText(text)
        data.updateTitleText(text)
    }
}

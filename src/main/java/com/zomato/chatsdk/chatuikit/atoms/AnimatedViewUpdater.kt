/*
 * Drives per-frame view changes from a ValueAnimator, with the branch fixed once by kind. Kind 0
 * lifts each LoadingDots dot along a rise-and-fall curve keyed on the animated Int, using the
 * per-dot start, mid and end positions the LoadingDots instance holds. Any other kind resizes a
 * TabSnippetType8View to the animated Float width.
 */
package com.zomato.chatsdk.chatuikit.atoms

import android.animation.ValueAnimator
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8View

/**
 * Update listener shared by the loading dots animation (kind 0) and the width animation of a tab snippet
 */
class AnimatedViewUpdater(
    private val target: LinearLayout,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (this.kind) {
            0 -> {
                // dots animation
                val loadingDots = target as LoadingDots
                // Prefers the size of the dots list and falls back to the dotCount field when the
                // list is null.
                val dotCount = loadingDots.dots?.size ?: loadingDots.dotCount
                val animatedValue: Int = animator.animatedValue as? Int ?: 0
                // Until the animated value reaches startOffset, no dot is moved this frame.
                if (animatedValue >= loadingDots.startOffset) {
                    (0 until dotCount).forEach { index ->
                        val dotView = loadingDots.dots?.let { CollectionUtils.getListItemOrNull(index, it) }
                        val startX = loadingDots.startXs?.getOrNull(index) ?: 0
                        var translationRatio = 0f
                        if (animatedValue >= startX) {
                            val midX = loadingDots.midXs?.getOrNull(index) ?: 0
                            if (animatedValue < midX) {
                                // In the rising phase the ratio is the distance past startX over
                                // halfGap; for example, startX 100, halfGap 50 and value 125 give
                                // 0.5.
                                translationRatio = (animatedValue - startX).toFloat() / loadingDots.halfGap
                            }
                            else {
                                val endX = loadingDots.endXs?.getOrNull(index) ?: 0
                                if (animatedValue < endX) {
                                    // The falling phase mirrors the rise, so value 175 gives 1 -
                                    // 25/50 = 0.5. Outside both ranges the ratio stays 0 and the
                                    // dot rests.
                                    translationRatio =
                                        1- (animatedValue - startX - loadingDots.halfGap).toFloat() / loadingDots.halfGap
                                }
                            }
                        }
                        // A negative translationY moves the dot up, so extraHeight 20 at ratio 0.5
                        // lifts it 10 px.
                        dotView?.translationY = -(loadingDots.extraHeight * translationRatio)
                    }
                }
            }
            else -> {
                // width animation
                val animatedWidth = animator.animatedValue as Float
                (target as TabSnippetType8View).layoutParams.apply {
                    width = animatedWidth.toInt()
                    target.layoutParams = this
                }
            }
        }
    }
}

package com.zomato.android.zcommons.filters.pills.view

import android.animation.ValueAnimator
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.ui.atomiclib.utils.setMarginsPx

/**
 * Animator update listener shared by two cases.
 * @param type 0 animates the pill image marginEnd of an [AnimatingPillView];
 * any other value fades the cross button of a [GenericFormBottomSheet]
 */
class PillValueUpdateListener(val target: Any, val type: Int) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Casts follow type: a mismatched target or a non-Float value under any non-zero type throws
     * ClassCastException.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            // Type 0 expects Int values from createMarginAnimator; a non-Int value gives a null
            // endMargin.
            0 -> {
                val intUpdateValue: Int? = animator.animatedValue as? Int

                (target as AnimatingPillView).pillImage.setMarginsPx(
                    endMargin = intUpdateValue
                )
            }
            else -> {
                (target as GenericFormBottomSheet).closeButton.alpha = animator.animatedValue as Float
            }
        }
    }
}

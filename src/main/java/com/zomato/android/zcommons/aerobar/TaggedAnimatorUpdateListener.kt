package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View

/**
 * Does one of two jobs, chosen by animationType. With SwipeTouchHandler.DEFAULT_STATE it treats
 * target as a SwipeTouchHandler and mirrors each animated float into its translation, the view's
 * translationX and isOpen. With any other type it treats target as an InteractiveSnippetType1View
 * and starts one step of an intro sequence whenever the animation's whole-percent progress equals
 * one of the first five entries of the view data's progressList. The casts use `as`, so a target
 * that does not match its tag throws ClassCastException.
 */
class TaggedAnimatorUpdateListener(val target: Any, val animationType: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (animationType) {
            SwipeTouchHandler.DEFAULT_STATE -> {
                val value = animation.animatedValue
                // Non-Float values are ignored, leaving the handler's state unchanged for that
                // frame.
                if (value is Float) {
                    val translation = value as Float
                    (target as SwipeTouchHandler).translation = translation
                    (target as SwipeTouchHandler).view.translationX = translation
                    (target as SwipeTouchHandler).isOpen =
                        (target as SwipeTouchHandler).interaction.isPastThreshold(
                            (target as SwipeTouchHandler).translation
                        )
                }
            }

            else -> {
                val interactiveTypeView = target as InteractiveSnippetType1View
                val interactiveTypeData = interactiveTypeView.data
                val identifierList: List<Int>? =
                    interactiveTypeData?.progressList // progress values (in %) that trigger each step
                val animatedValue = animation.animatedValue as? Float

                // The fraction is truncated to a whole percent: 0.257 gives 25. A step starts on
                // every frame that lands in its percent, so it may start more than once, or not at
                // all if no frame lands there.
                val animationProgress = animatedValue?.times(100)?.toInt() // current progress %
                // Only the first matching branch runs, so if two progressList entries are equal,
                // only the earlier step starts.
                when {
                    animationProgress == getListItemOrNull(0, identifierList) -> { // hide frame so that it can slide in again
                        val frame = interactiveTypeView.lottieFrame
                        val lottie = interactiveTypeView.lottieView
                        // Moves the frame left to its start position: a view 400 px wide with a
                        // 100 px lottie gives -200 + 50 = -150.
                        frame.translationX =
                            -interactiveTypeView.width.toFloat() / 2 + lottie.width / 2f
                    }

                    animationProgress == getListItemOrNull(1, identifierList) -> {
                        val view = interactiveTypeView.lottieFrame
                        view?.apply {
                            // Slides the frame over 700 ms with deceleration, from the start
                            // offset used by the previous step to 0.
                            AnimatorUtil.getSlideInAnimator(
                                this,
                                700,
                                AnimatorUtil.decelerateInterpolator,
                                -interactiveTypeView.width.toFloat() / 2 + interactiveTypeView.lottieView.width / 2f,
                                0f
                            ).start()
                        }
                    }

                    animationProgress == getListItemOrNull(2, identifierList) -> {
                        // The title fades in over 1000 ms only when the data has title data; the
                        // subtitle and button steps below follow the same rule for their own data.
                        val fadeIn = interactiveTypeData?.titleData != null
                        if (fadeIn) {
                            AnimatorUtil.getFadeInAnimator(
                                interactiveTypeView.titleView,
                                1000
                            ).start()
                        }
                    }

                    animationProgress == getListItemOrNull(3, identifierList) -> {
                        val fadeIn = interactiveTypeData?.subtitleData != null
                        if (fadeIn) {
                            AnimatorUtil.getFadeInAnimator(
                                interactiveTypeView.subtitleView,
                                1000
                            ).start()
                        }
                    }

                    animationProgress == getListItemOrNull(4, identifierList) -> {
                        val defaultButton = interactiveTypeData?.defaultButton != null
                        if (defaultButton) {
                            AnimatorUtil.getFadeInAnimator(
                                interactiveTypeView.submitButton,
                                1000
                            ).start()
                        }
                    }
                }
            }
        }
    }
}

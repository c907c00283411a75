/*
 * Drives a repeating shine on the card's sub-info title. Each start shows the shine view, marks
 * the sub-info data as animated and reports its impression action. Each end resets the view's
 * offset and, unless the run was cancelled, restarts while shouldAnimateShine is true. The cancel
 * callback sets isCancelled, and the next start clears it.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.animation.Animator
import android.view.View
import com.zomato.ui.atomiclib.data.image.ContainerAnimationConfig

class ShineAnimatorListener(
    val cardView: ResCardV2Type16Holder
) : Animator.AnimatorListener{
    private var isCancelled = false

    override fun onAnimationStart(animation: Animator) {
        isCancelled = false
        val shineView = cardView.subInfoTitleShine
        shineView?.visibility = View.VISIBLE
        cardView.cardData?.subInfoContainerData?.hasAnimated = true
        cardView.interaction?.onZV2ResType16Impression(
            cardView.cardData?.subInfoContainerData?.animationImpressionAction
        )
    }

    override fun onAnimationEnd(animation: Animator) {
        val shineView = cardView.subInfoTitleShine
        shineView?.visibility = View.VISIBLE
        shineView?.translationX = 0F
        if (!isCancelled && cardView.cardData?.subInfoContainerData?.shouldAnimateShine == true) {
            // This stays null when no container animation has the type "shimmer"; otherwise the
            // first matching entry supplies the config.
            var containerAnimationConfig: ContainerAnimationConfig?= null
            cardView.cardData?.subInfoContainerData?.titleData?.containerAnimation?.find {
                item -> item.containerAnimationType.equals("shimmer")
            }?.let{ shimmerContainerAnimation ->
                containerAnimationConfig = shimmerContainerAnimation.containerAnimationConfig
            }
            // Posting runs the restart later on the view's message queue instead of inside this
            // end callback.
            shineView?.post { cardView.startShineAnimation(containerAnimationConfig) }
        }
        cardView.resetAnimations()
    }

    override fun onAnimationCancel(animation: Animator) {
        // A cancel is followed by the end callback, which performs the same reset as a normal end;
        // a cancelled shine is not restarted.
        isCancelled = true
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}

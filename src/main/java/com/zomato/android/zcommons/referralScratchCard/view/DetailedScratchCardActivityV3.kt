/*
 * Changes a detailed scratch card screen built on DetailedScratchCardActivityV2: it turns off
 * animated visibility changes, restyles the subtitle2Text card, and runs a shared-element enter
 * and return transition that uses the name "scratch_card". When initModel asks for animation,
 * onCreate postpones the enter transition, and onSheetDismissed starts it after the scratch card
 * image is laid out and attaches a SharedTransitionListener. closeWithTransition picks which view
 * carries the shared name, based on hasAction. On Android Q and above, onStop also saves instance
 * state while the activity is not finishing.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.app.Instrumentation
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class DetailedScratchCardActivityV3 : DetailedScratchCardActivityV2() {

    /**
     * Set on the first onSheetDismissed call, so the postponed transition is started at most once,
     * even if the sheet is dismissed again.
     */
    private var transitionStarted = false

    public override fun setViewsVisible(
        visible: Boolean,
        animated: Boolean,
        vararg view: View?
    ) {
        // The animated argument is ignored, so visibility always changes without animation.
        super.setViewsVisible(visible, false, *view)
    }

    public override fun closeWithTransition() {
        // Clearing the name takes the subtitle out of the return transition.
        binding.subtitle2Text.transitionName = null
        if (hasAction) {
            // With an action, the front and back cards are hidden and the scratch card image
            // becomes the shared element; without one, the back card view is the shared element.
            binding.scratchCardImage.visibility = View.VISIBLE
            binding.frontCardView.visibility = View.GONE
            binding.backCardView.visibility = View.GONE
            binding.scratchCardImage.transitionName = "scratch_card"
        } else {
            binding.backCardView.transitionName = "scratch_card"
        }
        finishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (initModel?.shouldAnimate == true) {
            binding.subtitleText.visibility = View.GONE
            // The enter transition waits until onSheetDismissed calls
            // startPostponedEnterTransition.
            postponeEnterTransition()
        }
        val layoutParams = binding.subtitle2Text.layoutParams
        binding.subtitle2Text.setCardBackgroundColor(
            ResourceUtils.getColorFromContext(
                binding.subtitle2Text.context,
                R.color.color_transparent
            )
        )
        binding.subtitle2Text.cardElevation = 0.0f
        binding.cardWrapper.setCornerRadius(
            ResourceUtils.getDimension4(R.dimen.sushi_spacing_extra).toFloat()
        )

        // The width goes into the layout params, while the minimum height is set directly on the
        // view inside the same apply block.
        binding.subtitle2Text.layoutParams = layoutParams.apply {
            width = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_220)
            binding.subtitle2Text.minimumHeight =
                ResourceUtils.getDimensionPixelOffset3(R.dimen.size_200)
        }
    }

    public override fun scheduleDelayedAction() {
        // Intentional no-op.
    }

    public override fun getVisibilityForUrl(imageData: ImageData?): Int {
        // imageData is never read; only shouldAnimate decides the visibility.
        return if (initModel?.shouldAnimate == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    public override fun onTouchEventFallback(event: MotionEvent): Boolean {
        return if (event.action == MotionEvent.ACTION_UP) {
            // When the finger lifts, the touch becomes a click on overlayTitle2 and that click's
            // result is returned; every other action goes to the parent.
            binding.overlayTitle2.callOnClick()
        } else {
            super.onTouchEventFallback(event)
        }
    }

    override fun onSheetDismissed() {
        if (transitionStarted) return
        transitionStarted = true
        if (!isFinishing && !isDestroyed) {
            // Waits for the scratch card image to be laid out before it shows the back card and
            // starts the transition.
            ViewUtils2.runAfterLayout(binding.scratchCardImage) {
                if (initModel?.shouldAnimate == true) {
                    binding.backCardView.visibility = View.VISIBLE
                    startPostponedEnterTransition()

                    val sharedTransitionListener = SharedTransitionListener(this, this)
                    window.sharedElementEnterTransition?.addListener(sharedTransitionListener)
                }
            }
        }
    }

    override fun requestPagesRefresh(actionItemData: ActionItemData?) {
        val actionData = actionItemData?.actionData
        // Pages are not refreshed; only the successAction of an ApiCallActionData is handled. Any
        // other action type passes null to handleActionItem.
        handleActionItem((actionData as? ApiCallActionData)?.successAction)
    }

    override fun onStop() {
        // Below Q, or while finishing, the activity stops exactly as the parent does.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || isFinishing) {
            super.onStop()
            return
        }

        // On Android Q and above the instance state is saved explicitly before stopping.
        Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
        super.onStop()
    }

    companion object
}

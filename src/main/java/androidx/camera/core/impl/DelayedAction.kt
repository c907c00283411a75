/*
 * Runs one of two deferred actions on an untyped target and extra, chosen by kind. Kind 0 detaches
 * an observer from a LiveData-backed observable. Kind 1 lays out the scratch card's bottom sheet
 * at half the screen height, moves it down by that height, and animates it back to rest. Any other
 * kind does nothing.
 */
package androidx.camera.core.impl

import android.view.View
import com.application.edition.commons.databinding.PopupScratchBinding
import com.application.edition.commons.scratchCard.ScratchCardAnimatorListener
import com.application.edition.commons.scratchCard.ScratchCardFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Runnable that performs one of several posted actions on [target] and [extra], selected by [kind].
 */
class DelayedAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // The extra must be the same observer instance that was registered, because removal
            // matches that exact observer.
            0 -> (target as LiveDataObservable<Any?>).mLiveData.removeObserver(extra as androidx.lifecycle.Observer<LiveDataObservable.Result<Any?>>)
            1 -> {
                val fragment = target as ScratchCardFragment
                val fragmentBinding = fragment.binding
                // The layout is adjusted only while the binding exists and the fragment is not
                // dismissed; the slide animation below is started either way.
                if (fragmentBinding != null && !fragment.isDismissed) {
                    val location = IntArray(2)
                    // The on-screen y position of constraintBottom is read first, because it feeds
                    // the list offset computed below.
                    fragmentBinding.constraintBottom.getLocationOnScreen(location)
                    val containerHeight = ViewUtils2.getScreenHeight() / 2
                    val container = fragmentBinding.bottomSheetContainer
                    val layoutParams = container.layoutParams
                    layoutParams.height = containerHeight
                    container.setLayoutParams(layoutParams)
                    val currentBinding = fragment.binding
                    // For example, on a 2000 px screen the container is 1000 px. If
                    // constraintBottom sits at y 600 and the title is 80 px tall, the offset is
                    // 1000 - 600 - 80 = 320 px, and a missing binding counts the title as 0. The
                    // result can be negative.
                    val offset = containerHeight - location[1] -
                        (if (currentBinding != null) currentBinding.titleText.height else 0)
                    ViewUtils2.setMargins(
                        fragmentBinding.recyclerView,
                        null,
                        offset,
                        null,
                        null,
                        13,
                    )
                    ViewUtils2.setCornerBackground(
                        container,
                        ViewUtils2.getColorFromToken(
                            fragment.getContext(),
                            ColorToken.COLOR_BACKGROUND_SECONDARY,
                        ),
                        ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16),
                        0.0f,
                    )
                    container.setVisibility(View.VISIBLE)
                    container.setAlpha(1.0f)
                    // Placing the sheet one container height below its resting place lets the 300
                    // ms animation to translationY 0 slide it up into view.
                    container.setTranslationY(containerHeight.toFloat())
                }
                val animator = (extra as PopupScratchBinding)
                    .bottomSheetContainer
                    .animate()
                    .translationY(0.0f)
                    .setDuration(300L)
                    .setListener(ScratchCardAnimatorListener(fragment))
                // The animator is stored on the fragment before it starts. The listener also
                // receives the fragment.
                fragment.bottomSheetAnimator = animator
                animator?.start()
            }
        }
    }
}

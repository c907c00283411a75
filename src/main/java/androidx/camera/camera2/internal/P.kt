/*
 * When run, performs one UI step on b selected by a: 2 asks a Lottie drawable's callback to redraw
 * it, 4 sizes a scratch card's animation view to its scratch container, and any other value marks
 * a carousel view pressed. b must have the type its case casts to, or run throws
 * ClassCastException.
 */
package androidx.camera.camera2.internal

import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3CarouselView

/**
 * Runs one of several small tasks on [b], chosen by [a].
 */
class P(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            2 -> {
                val lottieDrawable: Drawable = b as LottieDrawable
                val callback: Drawable.Callback? = lottieDrawable.callback
                // A drawable with no callback attached is left as it is.
                if (callback != null) {
                    callback.invalidateDrawable(lottieDrawable)
                }
            }
            4 -> {
                val detailedScratchCardActivity = b as DetailedScratchCardActivity
                val animationView: View = detailedScratchCardActivity.binding.animationView
                // Sizes are read when run executes, so a container not yet laid out reports 0 and
                // the animation view gets a 0 by 0 size.
                val width = detailedScratchCardActivity.binding.scratchContainer.width
                val height = detailedScratchCardActivity.binding.scratchContainer.height
                animationView.layoutParams = ConstraintLayout.LayoutParams(width, height)
            }
            else -> (b as ResCardV2Type3CarouselView).isPressed = true
        }
    }
}

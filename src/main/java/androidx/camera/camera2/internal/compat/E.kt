/*
 * Packs several unrelated camera and UI callbacks into one Runnable, so that each can be posted to
 * a handler or view. The integer code picks the branch, and the single target object is cast to
 * the type that branch expects. Every code not listed explicitly goes to the text-input update, so
 * for any other code the target must be a ZInputTextType4. The carousel branch posts a fresh
 * instance of itself after each step, forming a timed loop that lasts while its data asks for
 * auto-scroll.
 */
package androidx.camera.camera2.internal.compat

import com.application.zomato.eduikit.imagetext.type30.ImageTextSnippetView
import com.application.zomato.eduikit.viewpager.PagerCarouselView
import com.zomato.chatsdk.activities.fragments.ImagePreviewFragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4

// Runs one of several posted actions on [b]; [a] selects the action.
class E(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        // Carousel start index. It stays 0 when the carousel has neither current data nor an
        // adapter.
        var i = 0
        when (a) {
            0 -> {
                (b as CameraManagerCompat.AvailabilityCallbackExecutorWrapper).mWrappedCallback.onCameraAccessPrioritiesChanged()
                return
            }
            2 -> {
                (b as ImageTextSnippetView).overlayView?.setVisibility(4)
                return
            }
            3 -> {
                val controller = b as PagerCarouselView
                val currentData = controller.currentData
                if (currentData != null) {
                    i = currentData.currentPos
                } else {
                    val adapter = controller.adapter
                    if (adapter != null) {
                        i = adapter.getCircularStartPosition()
                    }
                }
                // Wraps around at the modulus: from 499 the next position is 0, and from 4 it is
                // 5.
                val nextPosition = (i + 1) % 500
                controller.viewPager?.setCurrentItem(nextPosition, true)
                val latestData = controller.currentData
                // Data is read again after paging, so a flag cleared in the meantime ends the
                // loop. Otherwise the same carousel is posted again with code 3.
                if (latestData != null && latestData.shouldAutoScroll) {
                    // Schedule the next auto-scroll step
                    controller.autoScrollHandler.postDelayed(E(controller, 3), 2500L)
                }
                return
            }
            6 -> {
                val fragment = b as ImagePreviewFragment
                fragment.viewPager.setCurrentItem(fragment.currentPosition, false)
                return
            }
            7 -> {
                val fragment = b as ZPayDiningStatusFragment
                fragment.animatedView?.setVisibility(4)
                fragment.animatedViewContainer?.post(androidx.camera.core.imagecapture.ActionRunnable(fragment, 6))
                return
            }
            else -> {
                ZInputTextType4.runPendingUpdate(b as ZInputTextType4)
                return
            }
        }
    }
}

package androidx.camera.core.imagecapture

import android.graphics.Bitmap

import androidx.recyclerview.widget.RecyclerView

import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.AddAnimatorListener
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.SqueezeItemAnimator
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.MultiImageCarousel
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator

/**
 * Runnable whose work is chosen by [kind], with [first] and [second] as its inputs.
 */
public class I(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                // Nothing is delivered once the request is aborted; otherwise the bitmap is handed
                // to the app's executor.
                (this.first as ProcessingRequest).onPostviewBitmapAvailable(this.second as Bitmap)
            }
            1 -> {
                val applicationId = this.first as String
                val event = this.second as AppEvent
                // Each layer is checked and guarded on its own, so a failure inside the service
                // wrapper is charged to that class and not to the processing manager.
                if (!CrashShieldHandler.isObjectCrashing(OnDeviceProcessingManager::class.java)) {
                    try {
                        // The single event is wrapped in a one-item list for sending.
                        val appEvents = listOf(event)
                        if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                            try {
                                RemoteServiceWrapper.sendCustomEvents(applicationId, appEvents)
                            } catch (th: Throwable) {
                                CrashShieldHandler.handleThrowable(th, RemoteServiceWrapper::class.java)
                            }
                        }
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, OnDeviceProcessingManager::class.java)
                    }
                }
            }
            2 -> {
                // Runs the pending add animations of one batch.
                @Suppress("UNCHECKED_CAST")
                val additions = this.first as ArrayList<RecyclerView.ViewHolder>
                val squeezeItemAnimator = this.second as SqueezeItemAnimator
                for (holder in additions) {
                    val view = holder.itemView
                    val animation = view.animate()
                    // The holder is tracked in addAnimations before the animation starts, so the
                    // animator counts it as running.
                    squeezeItemAnimator.addAnimations.add(holder)
                    // Scale and alpha start at zero so the view grows and fades in to full size
                    // over addDuration.
                    view.scaleX = 0.0f
                    view.scaleY = 0.0f
                    view.alpha = 0.0f
                    // Transient state keeps the view from being recycled while the animation runs;
                    // the listener receives the view so it can clear this.
                    view.setHasTransientState(true)
                    animation.alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(squeezeItemAnimator.addDuration).setListener(AddAnimatorListener(squeezeItemAnimator, holder, view, animation)).start()
                }
                // The batch is emptied and then dropped from additionsList, so each holder is
                // animated once and the batch is not run again.
                additions.clear()
                squeezeItemAnimator.additionsList.remove(additions)
            }
            else -> {
                // Advances the carousel, wrapping back to the first page after the last one.
                val carousel = this.first as MultiImageCarousel
                val currentItem = carousel.vpMultipleImages.currentItem
                val lastIndex = (this.second as List<*>).size - 1
                val vpMultipleImages = carousel.vpMultipleImages
                // Compares the pager's current page, not scrollIndex, with the last index of the
                // list, so an empty list gives -1 and never matches.
                if (currentItem == lastIndex) {
                    carousel.scrollIndex = 1
                    val indicator = carousel.pagerIndicator
                    indicator?.reset()
                    // The indicator is reset and attached again before jumping to page 0, so its
                    // dots restart together with the pager.
                    OverflowPagerIndicator.attachToPager(indicator, vpMultipleImages)
                    vpMultipleImages.setCurrentItem(0, true)
                } else {
                    // scrollIndex is read and then incremented, so the page shown is its old value
                    // and the next call moves one further; after the wrap it starts from 1, the page after 0.
                    vpMultipleImages.setCurrentItem(carousel.scrollIndex++, true)
                }
            }
        }
    }
}

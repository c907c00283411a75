package androidx.media3.exoplayer.mediacodec

import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.search.SearchView
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder

/**
 * type selects which posted task runs; each branch casts target to the type it needs.
 */
class MediaCodecDispatchRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val callback = target as AsynchronousMediaCodecCallback
                // The lock guards the pending count shared with the codec callback thread.
                synchronized(callback.a) {
                    // Counts down pending flushes; a negative count is an error.
                    if (!callback.m) {
                        // Skipped once the flag m is set, so the count is not changed then.
                        callback.l--
                        val pending = callback.l
                        // Reaching exactly zero completes the flush; going below zero reports an
                        // IllegalStateException.
                        if (pending <= 0L) {
                            if (pending < 0L) {
                                callback.b(IllegalStateException())
                            } else {
                                callback.a()
                            }
                        }
                    }
                }
            }
            1 -> {
                (target as DeviceAuthDialog).A3()
            }
            2 -> {
                val searchView = target as SearchView
                val editText = searchView.editText
                // Accessibility event 8 is sent only when focus was actually gained.
                if (editText.requestFocus()) {
                    editText.sendAccessibilityEvent(8)
                }
                if (searchView.n0) {
                    val controller = ViewCompat.getWindowInsetsController(editText)
                    if (controller != null) {
                        controller.show(WindowInsetsCompat.Type.ime())
                        // Returns after the insets controller shows the keyboard, so the fallback
                        // below does not run too.
                        return
                    }
                }
                // Fallback path; the non-null assertion throws if the input method service is
                // unavailable.
                ContextCompat.getSystemService(editText.context, InputMethodManager::class.java)!!.showSoftInput(editText, 1)
            }
            3 -> {
                (target as BaseGenericBottomSheet).notifyVisibleAfterDelay()
            }
            4 -> {
                val fragment = target as ZStoryFragmentType4
                val progressAnimator = fragment.progressAnimator
                if (progressAnimator != null) {
                    progressAnimator.start()
                }
                // Throws if the binding is already gone, for example after the view was destroyed.
                val binding = fragment.binding!!
                binding.progressBar.progressListener = ZStoryFragmentType4.ProgressChangeListener(fragment)
            }
            5 -> {
                CarouselGalleryView.runPostedTask(target as CarouselGalleryView)
            }
            else -> {
                ResCardV2Type16Holder.runPostedTask(target as ResCardV2Type16Holder)
            }
        }
    }
}

/*
 * Runs one deferred UI step chosen by type: 3 tells a bottom sheet it is visible, 4 starts a story
 * fragment's progress animation and attaches a progress listener, and 5 runs a carousel's posted
 * task. Any other type does nothing.
 */
package androidx.media3.exoplayer.mediacodec

import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView

class MediaCodecDispatchRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            3 -> {
                (target as BaseGenericBottomSheet).notifyVisibleAfterDelay()
            }
            4 -> {
                val fragment = target as ZStoryFragmentType4
                val progressAnimator = fragment.progressAnimator
                if (progressAnimator != null) {
                    progressAnimator.start()
                }
                // Throws if the fragment's binding was cleared before this runs.
                val binding = fragment.binding!!
                binding.progressBar.progressListener = ZStoryFragmentType4.ProgressChangeListener(fragment)
            }
            5 -> {
                CarouselGalleryView.runPostedTask(target as CarouselGalleryView)
            }
        }
    }
}

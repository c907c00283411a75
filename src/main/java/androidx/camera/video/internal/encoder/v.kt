/*
 * Runs one of three deferred actions chosen by mode, and run() casts target to the type that mode
 * expects. Mode 0 hands encoder work to the encoder's own executor. Mode 1 expands a blurred
 * bottom sheet. Any other mode starts a story fragment's progress animation and attaches its
 * swipe-up listener. If mode and target do not match, run() throws a ClassCastException.
 */
package androidx.camera.video.internal.encoder

import android.view.View
import com.application.edition.commons.BlurBottomSheetDialogFragment
import com.jalmevel.dining.stories.type.EdStoryFragmentType4
import com.jalmevel.dining.stories.type.SwipeUpProgressListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ticketnew.android.ui.R

class v(
    val target: Any,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val encoder = target as EncoderImpl
                // Posting to mEncoderExecutor makes the follow-up run on that executor, not on the
                // thread that ran this Runnable.
                encoder.mEncoderExecutor.execute(androidx.camera.core.imagecapture.ActionRunnable(encoder, 1))
            }
            1 -> {
                val fragment = target as BlurBottomSheetDialogFragment
                val dialog = fragment.dialog
                // The dialog or its sheet view can be null, and then nothing changes.
                val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).apply {
                        setState(BottomSheetBehavior.STATE_EXPANDED)
                        // Dragging is allowed only while blur is enabled, but hiding stays allowed
                        // either way.
                        isDraggable = fragment.isBlurEnabled()
                        isHideable = true
                    }
                    fragment.view?.requestLayout()
                }
            }
            else -> {
                val fragment = target as EdStoryFragmentType4

                fragment.progressAnimator?.start()

                val binding = fragment.binding
                // The listener is attached after the animator starts.
                binding.videoProgress.progressListener = SwipeUpProgressListener(fragment)
            }
        }
    }
}

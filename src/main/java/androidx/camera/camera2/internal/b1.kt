/*
 * Acts either as a release-future resolver for a capture session or as an insets listener for a
 * scratch popup binding, with a holding whichever object that use casts to.
 */
package androidx.camera.camera2.internal

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.databinding.PopupScratchBinding
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class b1(@JvmField val a: Any?) : CallbackToFutureAdapter.Resolver<Void>, OnApplyWindowInsetsListener {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        val captureSession = a as CaptureSession
        synchronized(captureSession.mSessionLock) {
            // Under mSessionLock, an already stored completer makes checkState throw
            // IllegalStateException; otherwise the new one is kept, and the returned string labels
            // the future.
            Preconditions.checkState(captureSession.mReleaseCompleter == null, "Release completer expected to be null")
            captureSession.mReleaseCompleter = completer
            return "Release[session=" + captureSession + "]"
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsetsCompat.getInsets(7)
        val binding = a as PopupScratchBinding
        // The bottom inset becomes constraintTop's bottom padding, and its other paddings are set
        // to 0.
        binding.constraintTop.setPadding(0, 0, 0, insets.bottom)
        // The top margin is dimen_16 plus the top inset, e.g. 16 + 24 = 40 px.
        val topMargin: Int? = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16) + insets.top
        ViewUtils.updateMargins(binding.iconView, null, topMargin, null, null, 13)
        return windowInsetsCompat
    }
}

/*
 * Serves two unrelated callback roles, and each one casts target to its own type. As a future
 * resolver it stores the completer in a texture view implementation's mNextFrameCompleter. As an
 * insets listener it pads three bottom-sheet containers by the system-bar bottom inset.
 */
package androidx.camera.view

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.bottomsheet.GenericBottomSheet

class S (val target: Any) :
    CallbackToFutureAdapter.Resolver<Void>, OnApplyWindowInsetsListener {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        (target as TextureViewImplementation).mNextFrameCompleter.set(completer)
        // CallbackToFutureAdapter uses this returned string only as a debug label in the future's
        // toString.
        return "textureViewImpl_waitForNextFrame"
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
        val binding = (target as GenericBottomSheet).binding
        // setPadding also sets the other three sides to zero; for example, a 48 px bar inset gives
        // each container 48 px of bottom padding.
        binding.bottomContainer.setPadding(0, 0, 0, insets.bottom)
        val binding2 = (target as GenericBottomSheet).binding
        binding2.ncv.setPadding(0, 0, 0, insets.bottom)
        val binding3 = (target as GenericBottomSheet).binding
        binding3.headerFrame.setPadding(0, 0, 0, insets.bottom)
        // The insets are returned unconsumed, so child views still receive them.
        return compat
    }
}

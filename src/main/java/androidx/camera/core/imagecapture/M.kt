/*
 * Wraps one target object and implements five callback interfaces, and each callback casts target
 * to the type it needs. Which cast runs depends only on which interface method is called, so an
 * instance works only for the callbacks that match its target's type.
 */
package androidx.camera.core.imagecapture

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.X
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Track

import com.application.edition.commons.bottomsheet.app_theme.AppThemeBottomSheetFragment
import com.google.common.base.Function
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheetVMImpl
import com.zomato.ui.atomiclib.data.interfaces.OnViewClickListener
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2

import ticketnew.android.ui.R

/**
 * Single-object callback whose meaning depends on the interface method invoked on it.
 */
public class M(
    @JvmField val target: Any?,
) : CallbackToFutureAdapter.Resolver<Void?>, ListenerSet.IterationFinishedEvent<Player.Listener>,
    Function<Track?, Track?>, OnApplyWindowInsetsListener, OnViewClickListener {

    override fun invoke(listener: Player.Listener, eventFlags: FlagSet) {
        val player = this.target as X
        // Player.Events is built from this iteration's flags, and f of the target is passed as the
        // player.
        listener.onEvents(player.f, Player.Events(eventFlags))
    }

    /**
     * Returns the track unchanged; the cast only throws when target is not a
     * FragmentedMp4Extractor.
     */
    override fun apply(input: Track?): Track? {
        this.target as FragmentedMp4Extractor
        return input
    }

    /**
     * The completer is stored in e of the target so the future can be completed from there. The
     * returned string is the future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void?>): Any {
        (this.target as O).e = completer
        return "CaptureCompleteFuture"
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val g = insets.getInsets(7)
        val binding = (this.target as AppThemeBottomSheetFragment).binding
        if (binding != null) {
            val bottom = g.bottom
            // Example: a bottom inset of 48 px plus a dimen_16 size of 42 px gives a 90 px bottom
            // margin. With a null binding the insets pass through untouched.
            ViewUtils2.updateMargins(binding.actionButton, null, null, null, AtomicContextHolder.getDimenSize(R.dimen.dimen_16) + bottom, 7)
        }
        return insets
    }

    override fun onClick(v: View?) {
        (this.target as BaseGenericBottomSheetVMImpl<*, *, *, *>).onButtonClicked()
    }
}

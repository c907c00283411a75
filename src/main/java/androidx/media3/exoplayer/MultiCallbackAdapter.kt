/*
 * One adapter object implements four callback interfaces over a single untyped target, and each
 * method casts the target to the type it needs, so an instance only works for the interface that
 * matches what was passed in.
 */
package androidx.media3.exoplayer

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.application.edition.commons.discovery.ui.DiscoveryFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetVMImpl
import com.zomato.ui.atomiclib.data.interfaces.OnViewClickListener
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import okhttp3.EventListener
import ticketnew.android.ui.R

class MultiCallbackAdapter(val target: Any, val type: Int) : 
    ListenerSet.Event<Any>,
    OnApplyWindowInsetsListener,
    OnViewClickListener,
    EventListener.Factory {

    override fun invoke(p0: Any) {
        // Type 0 delivers the target as Metadata to onMetadata; any other value takes the
        // analytics path.
        when (type) {
            0 -> {
                (p0 as Player.Listener).onMetadata(target as Metadata)
            }
            else -> {
                (p0 as androidx.media3.exoplayer.analytics.b_2).L(target as androidx.media3.exoplayer.analytics.b_2.a_2)
            }
        }
    }

    override fun create(call: okhttp3.Call): EventListener {
        // Every call gets the same listener instance, so that one listener receives events from
        // all calls made through this factory.
        return target as EventListener
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        // Bottom padding is the system bar inset plus sushi_spacing_extra; for example, a 48 px
        // inset and 16 px spacing give 64 px.
        val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
        (target as DiscoveryFragment).binding?.secondSnippetLayout?.onApplyWindowInsets(compat)
        (target as DiscoveryFragment).binding?.videoRecycler?.setPadding(0, 0, 0, 
            insets.bottom + AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra))
        return compat
    }

    override fun onClick(v: View?) {
        GenericFormBottomSheetVMImpl.handleButtonClick(target as GenericFormBottomSheetVMImpl)
    }
}

/*
 * Holds a payload b that each callback casts, and an int selector a that only invoke reads. When a
 * is 0, invoke passes b as a CueGroup to onCues; any other value does nothing. perform runs b as a
 * function. onClick loads the page of a ZWalletBaseCartVMImpl. onApplyWindowInsets shifts a
 * booking fragment's toolbar and header down by the top inset and pads two bottom views.
 */
package androidx.media3.exoplayer

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.jalmevel.dining.tableBooking.EdTrBookingFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.ui.atomiclib.data.interfaces.OnViewClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVMImpl
import ticketnew.android.ui.R

class Y(
    @JvmField val b: Any,
    @JvmField val a: Int,
) : ListenerSet.Event<Any>,
    OnApplyWindowInsetsListener,
    AccessibilityViewCommand,
    OnViewClickListener {

    public override fun invoke(arg: Any) {
        // a selects which listener callback this instance forwards to
        when (this.a) {
            // Selector 0 sends cues to a player listener.
            0 -> {
                val listener = arg as Player.Listener
                listener.onCues(b as androidx.media3.common.text.CueGroup)
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (b as Function0<*>).invoke()
        // true reports the command as handled whatever the function returns.
        return true
    }

    override fun onClick(view: View) {
        val companion = ZWalletBaseCartVMImpl.Companion
        (b as ZWalletBaseCartVMImpl).loadPage()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val companion = EdTrBookingFragment.Companion
        val systemBarInsets = insets.getInsets(7)
        // b must be an EdTrBookingFragment, and it is used through its TrBookingFragment type.
        val fragment: TrBookingFragment = b as EdTrBookingFragment
        // The toolbar and header get the same top margin, and their other margins are set to 0.
        ViewUtils2.setMargins(fragment.getBinding4().toolbarContainer, 0, systemBarInsets.top, 0, 0)
        ViewUtils2.setMargins(fragment.getBinding4().headerContainer, 0, systemBarInsets.top, 0, 0)
        val lastButtonLayout = fragment.getBinding4().lastButtonLayout
        val bottomInset = systemBarInsets.bottom
        // lastButtonLayout gets only the bottom inset as padding.
        lastButtonLayout.setPadding(0, 0, 0, bottomInset)
        val paymentSticky = fragment.getBinding4().paymentSticky
        // paymentSticky gets size_100 on top of the inset. For example, 300px plus 63px gives
        // 363px.
        paymentSticky.setPadding(
            0,
            0,
            0,
            ResourceUtils.getDimensionPixelOffset3(R.dimen.size_100) + bottomInset
        )
        // The insets are returned as received.
        return insets
    }
}

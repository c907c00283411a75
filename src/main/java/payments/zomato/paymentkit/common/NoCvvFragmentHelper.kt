package payments.zomato.paymentkit.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/**
 * Brings back the no-CVV page of a card payment (added by NoCvvPageHelper) in the host screen's
 * container, for example once the host's views are laid out again.
 */
object NoCvvFragmentHelper {

    /** The tag NoCvvPageHelper adds the page under. */
    private const val TAG = "NoCvvFragment"

    /**
     * Makes the container [containerId] of [fragment]'s view visible and shows the page held by
     * [fragmentManager]. Nothing happens while no page was added or the view has no such container.
     */
    @JvmStatic
    fun showNoCvvFlow(fragment: Fragment, fragmentManager: FragmentManager, containerId: Int) {
        val noCvvFragment = fragmentManager.findFragmentByTag(TAG) ?: return
        val container = fragment.view?.findViewById<View>(containerId) ?: return
        container.visibility = View.VISIBLE
        // As in NoCvvPageHelper, a failing commit is logged rather than thrown.
        try {
            fragmentManager.beginTransaction().show(noCvvFragment).commit()
        } catch (e: Exception) {
            AtomicContextHolder.logException(e)
        }
    }
}

package payments.zomato.paymentkit.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.nocvvflow.NoCvvFragment

/**
 * Shows the page of a card payment that goes on without its CVV, in a container of the host
 * screen.
 */
object NoCvvPageHelper {

    private const val TAG = "NoCvvFragment"

    /**
     * Makes [container] visible and adds a [NoCvvFragment] for [data] into it through
     * [fragmentManager]. Nothing happens without a container, or while the page is already there.
     */
    @JvmStatic
    fun showNoCvvPage(fragment: Fragment, fragmentManager: FragmentManager, container: View?, data: NoCvvDetailsData) {
        if (container == null || fragmentManager.findFragmentByTag(TAG) != null) return
        container.visibility = View.VISIBLE
        val noCvvFragment = NoCvvFragment()
        noCvvFragment.arguments = Bundle().apply { putSerializable(NoCvvFragment.ARG_INIT_DATA, data) }
        // A failing commit is logged rather than thrown, so the observer that calls this never
        // crashes.
        try {
            fragmentManager.beginTransaction().add(container.id, noCvvFragment, TAG).commit()
        } catch (e: Exception) {
            AtomicContextHolder.logException(e)
        }
    }
}

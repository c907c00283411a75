/*
 * Checks that two PaymentOptionsBottomSheetFunctionObserver wrappers of the same lambda act as one
 * LiveData observer. The fragment is shown in a resumed activity so its view lifecycle owner is
 * active. The lambda is registered through two wrappers, and one delivery per value is expected. A
 * third wrapper of it then removes it, and a later value must not arrive.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentOptionsBottomSheetFunctionObserverTest {

    class SheetFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context)
    }

    private fun shownSheet(): SheetFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return SheetFragment().also {
            // commitNow adds the fragment before returning, so viewLifecycleOwner can be read
            // right away.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    @Test
    fun theSheetGetsEachValueOnceThoughItsFunctionIsWrappedTwice() {
        val sheet = shownSheet()
        val enabledState = MutableLiveData<Any?>()
        val received = ArrayList<Any?>()
        val onEnabled: (Any?) -> Unit = { received.add(it) }

        // As PaymentOptionsBottomSheet observes bottomButtonEnabledStateLD with its view's owner.
        enabledState.observe(sheet.viewLifecycleOwner, PaymentOptionsBottomSheetFunctionObserver(onEnabled))
        // LiveData matches observers by equals, so this wrapper is taken as already registered
        // under this owner and ignored; with unequal wrappers, received would end as [true, true,
        // false, false].
        enabledState.observe(sheet.viewLifecycleOwner, PaymentOptionsBottomSheetFunctionObserver(onEnabled))
        enabledState.value = true
        enabledState.value = false
        assertEquals(listOf<Any?>(true, false), received)

        // Another wrapper of the same function removes it.
        enabledState.removeObserver(PaymentOptionsBottomSheetFunctionObserver(onEnabled))
        // Removal also matches by equals, so the fresh wrapper above detached the registered one
        // and this value is not recorded.
        enabledState.value = true
        assertEquals(listOf<Any?>(true, false), received)
    }
}

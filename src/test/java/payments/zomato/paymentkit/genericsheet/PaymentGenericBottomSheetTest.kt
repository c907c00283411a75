/*
 * Shows a PaymentGenericBottomSheet whose data has only a bottom container button. The test
 * attaches a ContextListener, clicks the sheet's button and checks that the listener receives the
 * very ButtonData the sheet was built from.
 */
package payments.zomato.paymentkit.genericsheet

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zomato.ui.atomiclib.data.button.ButtonData
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.PayKit
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetData
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetInitModel

@RunWith(RobolectricTestRunner::class)
class PaymentGenericBottomSheetTest {

    // A tap on the bottom container's button tells the host which button it was.
    @Test
    fun theBottomButtonTellsTheHostOfTheTap() {
        PayKit.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val button = ButtonData(text = "Retry")
        val data = PaymentGenericBottomSheetData(bottomContainer = PaymentGenericBottomSheetData.BottomContainerData(button))
        val sheet = PaymentGenericBottomSheet.newInstance(PaymentGenericBottomSheetInitModel(data))
        sheet.show(activity.supportFragmentManager, "sheet")
        // Idling the main looper lets the show transaction run, so the sheet's view and its button
        // exist before they are used.
        shadowOf(Looper.getMainLooper()).idle()
        var tapped: ButtonData? = null
        sheet.contextListener = object : PaymentGenericBottomSheet.ContextListener {
            override fun onButtonClicked(button: ButtonData?) { tapped = button }
        }
        sheet.button!!.performClick()
        // assertSame compares identity, so a copied or rebuilt ButtonData would fail this check.
        assertSame(button, tapped)
    }
}

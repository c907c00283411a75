package payments.zomato.paymentkit.cards.recachecard

import androidx.fragment.app.FragmentManager
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheet
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetData
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetInitModel
import payments.zomato.paymentkit.paymentszomato.model.PaymentEvents as PaymentSheetEvents

/**
 * Runs a key/value event of the CVV page: a payment sheet's data opens that sheet on the page's
 * fragment manager, and "refresh_payment_generic_bottom_sheet" asks the open sheets to load again.
 */
object GenericPaymentsEventManager {

    fun handle(key: String, value: Any?, fm: FragmentManager) {
        when {
            value is PaymentGenericBottomSheetData ->
                PaymentGenericBottomSheet.newInstance(PaymentGenericBottomSheetInitModel(value))
                    .show(fm, PaymentGenericBottomSheet::class.java.simpleName)
            key == "refresh_payment_generic_bottom_sheet" ->
                EventBus.publish(Event(PaymentSheetEvents.SHEET_REFRESH, value))
        }
    }
}

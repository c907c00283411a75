package payments.zomato.paymentkit.basePaymentHelper.newBaseCart

import android.content.Context
import com.zomato.ui.lib.snippets.GenericCartButton
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * The base of a cart's payment helper: holds the cart's button view and payment view and
 * hands them the add-phone step and the button's payment section.
 */
abstract class BaseCartPaymentHelper(val cartView: GenericCartViewImpl, val paymentView: PaymentViewImpl) {

    /** The add-phone step before paying, for the user's country, ISD code, phone and name. */
    fun onAddPhone(countryId: Int, countryIsdCode: Int, source: String, phoneNumber: String, userName: String?) =
        paymentView.onAddPhone(countryId, countryIsdCode, source, phoneNumber, userName)

    /** What the cart button's payment section shows for [paymentInstrument]. */
    fun getPaymentData(context: Context, paymentInstrument: PaymentInstrument): GenericCartButton.GenericPaymentData =
        cartView.getPaymentData(context, paymentInstrument)
}

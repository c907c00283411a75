package payments.zomato.paymentkit.basePaymentHelper.newBaseCart

import android.content.Context
import com.zomato.ui.lib.snippets.GenericCartButton
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * The cart button side of a cart's payment helper: what the button's payment section shows for the
 * selected instrument.
 */
class GenericCartViewImpl {

    /** The instrument's image, name and subtitles, as the button's payment section shows them. */
    fun getPaymentData(context: Context?, paymentInstrument: PaymentInstrument): GenericCartButton.GenericPaymentData =
        GenericCartButton.GenericPaymentData(
            imageUrl = paymentInstrument.imageURL,
            title = paymentInstrument.displayText,
            subtitle1 = paymentInstrument.subtitle,
            rightSubtitle2 = paymentInstrument.rightSubtitle,
            rightSubtitle2Color = paymentInstrument.rightSubtitleColor
        )
}

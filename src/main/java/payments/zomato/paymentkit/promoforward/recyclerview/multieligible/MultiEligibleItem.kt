package payments.zomato.paymentkit.promoforward.recyclerview.multieligible

import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption

/**
 * One row of the sheet that lists the payment methods eligible for the promo. [viewType] picks the
 * row's holder: 1 a payment method row, 2 a row that expands into an input (a wallet's phone number).
 */
sealed class MultiEligibleItem(val viewType: Int) {
    class Option(val option: PaymentOption) : MultiEligibleItem(TYPE_OPTION)

    class Expandable(val option: ExpandablePaymentOption) : MultiEligibleItem(TYPE_EXPANDABLE)

    companion object {
        const val TYPE_OPTION = 1
        const val TYPE_EXPANDABLE = 2
    }
}

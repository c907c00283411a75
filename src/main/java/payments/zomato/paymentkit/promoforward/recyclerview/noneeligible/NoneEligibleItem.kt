package payments.zomato.paymentkit.promoforward.recyclerview.noneeligible

import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption

/**
 * One row of the sheet shown when no saved method is eligible for the promo. [viewType] picks the
 * row's holder: 1 a payment method row, 2 a wallet row that expands into a phone number input.
 */
sealed class NoneEligibleItem(val viewType: Int) {
    class Option(val option: PaymentOption) : NoneEligibleItem(TYPE_OPTION)

    class Expandable(val option: ExpandablePaymentOption) : NoneEligibleItem(TYPE_EXPANDABLE)

    companion object {
        const val TYPE_OPTION = 1
        const val TYPE_EXPANDABLE = 2
    }
}

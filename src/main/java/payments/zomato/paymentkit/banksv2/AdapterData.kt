package payments.zomato.paymentkit.banksv2

import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageOnlyData
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderData

/**
 * One row of the bank options list. [viewType] picks the row's holder: 1 a bank row, 2 a section
 * title, 4 a bank tile (five to a row).
 */
sealed class AdapterData(val viewType: Int) {
    class Option(val option: PaymentOption) : AdapterData(1)

    class Header(val header: TextHeaderData) : AdapterData(2)

    class Image(val image: ImageOnlyData) : AdapterData(4)
}

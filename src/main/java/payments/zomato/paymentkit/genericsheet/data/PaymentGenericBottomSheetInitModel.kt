/*
 * Wraps the possibly null sheet data in one Serializable value.
 */
package payments.zomato.paymentkit.genericsheet.data

import java.io.Serializable

data class PaymentGenericBottomSheetInitModel(val pageData: PaymentGenericBottomSheetData?) : Serializable

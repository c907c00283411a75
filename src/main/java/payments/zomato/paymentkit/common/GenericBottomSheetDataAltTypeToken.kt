/*
 * Subclassing Gson's TypeToken keeps the nullable PaymentGenericBottomSheetData type available for
 * Gson deserialization.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetData

class GenericBottomSheetDataAltTypeToken : TypeToken<PaymentGenericBottomSheetData?>()

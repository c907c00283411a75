/*
 * Subclassing Gson's TypeToken keeps the nullable PaymentPageResultData type available at runtime.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.actions.PaymentPageResultData

class PaymentPageResultDataTypeToken : TypeToken<PaymentPageResultData?>()

/*
 * Subclassing Gson's TypeToken keeps the nullable PaymentsClientActionData type available at
 * runtime.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.actions.PaymentsClientActionData

class ClientActionDataTypeToken : TypeToken<PaymentsClientActionData?>()

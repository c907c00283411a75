/*
 * Subclassing Gson's TypeToken keeps the nullable DismissWithResultActionData type available for
 * Gson deserialization.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.actions.DismissWithResultActionData

class DismissWithResultActionDataTypeToken : TypeToken<DismissWithResultActionData?>()

/*
 * Subclassing Gson's TypeToken keeps the Subtype type available at runtime.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype

class SubtypeTypeToken : TypeToken<Subtype>()

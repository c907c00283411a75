/*
 * Subclassing Gson's TypeToken keeps the ZUpi type available at runtime.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi

class ZUpiTypeToken : TypeToken<ZUpi>()

/*
 * Subclassing Gson's TypeToken keeps the ZPayOnDelivery type available at runtime.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery

class ZPayOnDeliveryTypeToken : TypeToken<ZPayOnDelivery>()

/*
 * Subclassing Gson's TypeToken keeps the ZCard type available at runtime.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.cards.ZCard

class ZCardTypeToken : TypeToken<ZCard>()

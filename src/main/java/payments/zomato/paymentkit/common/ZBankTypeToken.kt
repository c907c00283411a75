/*
 * Subclassing Gson's TypeToken keeps the ZBank type available at runtime.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.banks.ZBank

class ZBankTypeToken : TypeToken<ZBank>()

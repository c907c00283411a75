/*
 * Subclassing Gson's TypeToken keeps the ZUPICollect type available at runtime.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect

class ZUPICollectTypeToken : TypeToken<ZUPICollect>()

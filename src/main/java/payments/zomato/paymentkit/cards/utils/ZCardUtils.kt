package payments.zomato.paymentkit.cards.utils

import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes

/**
 * Card helpers. [jsonToString] writes a card model with the SDK's "payments" parser, the one the
 * card screens read it back with.
 */
class ZCardUtils {

    companion object {
        @JvmStatic
        fun jsonToString(model: Any?, type: Class<*>): String =
            BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments").toJson(model, type)
    }
}

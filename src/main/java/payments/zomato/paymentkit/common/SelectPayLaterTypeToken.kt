package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery

/**
 * Captures the pay-later method type of a "select_pay_later" action for Gson parsing.
 */
class SelectPayLaterTypeToken : TypeToken<ZPayOnDelivery>()

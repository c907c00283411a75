package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.paymentdetails.OpenSelectPaymentsPageData

/**
 * Captures the page data type of an "open_select_payment_methods" action for Gson parsing.
 */
class OpenSelectPaymentMethodsTypeToken : TypeToken<OpenSelectPaymentsPageData>()

package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * Captures the API call data type of a "payments_api_call_on_tap" action for Gson parsing.
 */
class PaymentsApiCallOnTapTypeToken : TypeToken<ApiCallActionData>()

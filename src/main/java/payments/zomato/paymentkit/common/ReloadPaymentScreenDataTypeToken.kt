/*
 * Subclassing Gson's TypeToken keeps the ReloadPaymentScreenData type available for Gson at
 * runtime.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.paymentdetails.ReloadPaymentScreenData

class ReloadPaymentScreenDataTypeToken : TypeToken<ReloadPaymentScreenData>()

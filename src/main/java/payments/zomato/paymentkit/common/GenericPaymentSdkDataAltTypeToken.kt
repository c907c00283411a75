/*
 * Subclassing Gson's TypeToken keeps the non-null GenericPaymentSdkData type available for Gson
 * deserialization.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData

class GenericPaymentSdkDataAltTypeToken : TypeToken<GenericPaymentSdkData>()

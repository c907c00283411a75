/*
 * Subclassing Gson's TypeToken keeps the PaymentsPopupType1Data type available at runtime.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.popup.PaymentsPopupType1Data

class PopupType1DataTypeToken : TypeToken<PaymentsPopupType1Data>()

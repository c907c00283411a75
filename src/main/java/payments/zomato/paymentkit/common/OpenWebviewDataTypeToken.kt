/*
 * Subclassing Gson's TypeToken keeps the OpenPaymentsWebviewData type available at runtime.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.webview.OpenPaymentsWebviewData

class OpenWebviewDataTypeToken : TypeToken<OpenPaymentsWebviewData>()

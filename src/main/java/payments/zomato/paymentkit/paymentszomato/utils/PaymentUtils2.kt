/*
 * Small null-tolerant helpers: conditional map insertion, Activity lookup through wrappers,
 * building an ApiEnvironment, and lenient float parsing.
 */
package payments.zomato.paymentkit.paymentszomato.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import payments.zomato.paymentkit.models.EnvironmentData
import payments.zomato.paymentkit.network.ApiEnvironment

/** Helpers the SDK's payment handlers share; Java callers reach them statically. */
object PaymentUtils2 {

@JvmStatic
fun putIfNotBlank(key: String, map: HashMap<String, String>, value: String?) {
    // Skips blank keys and null or blank values, so this call never adds an empty entry.
    if (key.isNotBlank() && !value.isNullOrBlank()) {
        map[key] = value
    }
}

@JvmStatic
fun findActivity(context: Context?): Activity? {
    if (context == null) return null
    if (context is Activity) return context
    // Unwraps ContextWrapper layers recursively, so a wrapper around an Activity returns that
    // Activity. A chain that ends in a non-Activity base returns null.
    if (context is ContextWrapper) return findActivity(context.baseContext)
    return null
}

@JvmStatic
fun createNetworkClient(environmentData: EnvironmentData?): ApiEnvironment? {
    // Null environment data gives a null client; otherwise its four fields map one-to-one.
    return environmentData?.let {
        ApiEnvironment(
            authToken = it.paymentsBasicAuth,
            baseUrl = it.clientBaseUrl,
            clientAppAuth = it.clientBasicAuth,
            clientAppCookiePrefix = it.clientCookieName
        )
    }
}

@JvmStatic
fun parseFloatOrZero(value: String?): Float {
    // Null or unparsable text, e.g. "" or "abc", gives 0f, while "12.5" gives 12.5f.
    return if (value == null) {
        0f
    } else try {
        value.toFloat()
    } catch (e: Exception) {
        0f
    }
}
}

/** Extension form of [PaymentUtils2.parseFloatOrZero]. */
fun String?.parseFloatOrZero(): Float = PaymentUtils2.parseFloatOrZero(this)

// Stand-in for facebook-core 18's InAppPurchaseBillingClientWrapperV2V4 (17.0.0, the newest served, lacks it).
// A billing-service stand-in: it holds the reflected client pieces it is given, and its listener
// answers every billing callback with nothing bought, then runs the completion.
package com.facebook.appevents.iap

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class InAppPurchaseBillingClientWrapperV2V4(
    /** The billing client instance, if any. */
    @JvmField val a: Any?,
    /** The billing client class. */
    @JvmField val b: Class<*>,
    /** The listener interface that queries answer to. */
    @JvmField val f: Class<*>,
    /** The query method called on the client. */
    @JvmField val j: Method
) {
    /** Listener for one query: records no purchases and runs [completion]. */
    inner class c_2(
        val productType: Any?,
        private val completion: Runnable
    ) : InvocationHandler {
        override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
            when (method.name) {
                "hashCode" -> return System.identityHashCode(proxy)
                "equals" -> return proxy === args?.getOrNull(0)
                "toString" -> return "c_2($productType)"
            }
            completion.run()
            return null
        }
    }
}

/*
 * Dispatches one of three deferred actions selected by kind, casting the three untyped arguments
 * to the types that branch needs. Kind 0 forwards a format and its decoder reuse evaluation, kind
 * 1 builds a proxy and passes it, with objects read from the wrapper, to InAppPurchaseUtils.d, and
 * every other kind evaluates a JavaScript call in a WebView. Kind 1 is guarded twice: the whole
 * branch is skipped while the k_2 class is flagged as crashing, and each wrapper read is skipped
 * while the wrapper itself is flagged.
 */
package androidx.media3.exoplayer.video

import android.webkit.WebView
import androidx.media3.common.Format
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.iap.k_2
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.lang.reflect.Proxy

class ArgsDispatchRunnable(
    @JvmField val arg1: Any,
    @JvmField val kind: Int,
    @JvmField val arg2: Any,
    @JvmField val arg3: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 ->
                (arg1 as VideoRendererEventListener.EventDispatcher).run {
                    flags.Y(arg2 as Format, arg3 as androidx.media3.exoplayer.DecoderReuseEvaluation)
                }

            1 -> {
                val wrapper = arg1 as k_2
                val productType = arg2 as InAppPurchaseUtils.IAPProductType
                val completionHandler = arg3 as Runnable
                if (!CrashShieldHandler.isObjectCrashing(k_2::class.java)) {
                    try {
                        // The proxy implements the interface in wrapper.o and is defined in that
                        // interface's class loader; calls on it go to the handler that wrapper.b_2
                        // builds from the product type and completion runnable.
                        val proxy =
                            Proxy.newProxyInstance(
                                wrapper.o.classLoader,
                                arrayOf(wrapper.o),
                                wrapper.b_2(arrayOf<Any>(productType, completionHandler)),
                            )
                        val billingClientClass = wrapper.b
                        val method = wrapper.q
                        var billingClient: Any? = null
                        // If the wrapper is flagged or the read throws, billingClient stays null
                        // and the final call still runs with it; params below behave the same way.
                        if (!CrashShieldHandler.isObjectCrashing(wrapper)) {
                            try {
                                billingClient = wrapper.a
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, wrapper)
                            }
                        }
                        val paramsClass = wrapper.k
                        var params: Any? = null
                        if (!CrashShieldHandler.isObjectCrashing(wrapper)) {
                            try {
                                params =
                                    InAppPurchaseUtils.d(
                                        paramsClass,
                                        InAppPurchaseUtils.d(
                                            paramsClass,
                                            InAppPurchaseUtils.d(wrapper.i, null, wrapper.r),
                                            wrapper.t,
                                            productType.type,
                                        ),
                                        wrapper.s,
                                    )
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, wrapper)
                            }
                        }
                        InAppPurchaseUtils.d(billingClientClass, billingClient, method, params, proxy)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, k_2::class.java)
                    }
                }
            }

            else ->
                (arg1 as WebView).run {
                    // Arguments are joined with their toString and are not quoted, so for arg2
                    // "cb" and list [1, 2] the URL is javascript:cb(1,2), and an empty list gives
                    // javascript:cb().
                    loadUrl("javascript:" + (arg2 as String) + "(" + (arg3 as ArrayList<*>).joinToString(",") + ")")
                }
        }
    }
}

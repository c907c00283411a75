package androidx.camera.view

import android.view.View
import androidx.camera.core.SurfaceRequest
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.GameSnippet
import com.zomato.ui.atomiclib.data.AssetPosition
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

/**
 * Runnable whose i picks the branch; param1 and param2 must have the types that branch casts to.
 */
class M(
    val target: Any,
    val i: Int,
    val param1: Any?,
    val param2: Any?
) : Runnable {
    override fun run() {
        when (i) {
            0 -> {

                val surfaceViewImpl = target as Q
                // Calls a on f before reading g, so the check below sees the value after that
                // call.
                surfaceViewImpl.f.a()
                val isFrameUpdated = (target as Q).f.g
                val surfaceRequest = param1 as SurfaceRequest

                // When g is set, it is cleared and the request is finished with a null result,
                // skipping sizing.
                if (isFrameUpdated) {
                    (target as Q).f.g = false
                    surfaceRequest.d()
                    surfaceRequest.j.b(null)
                    return
                }

                (target as Q).f.b = surfaceRequest
                (target as Q).f.d = (param2 as y?)

                (target as Q).f.a = surfaceRequest.b
                (target as Q).f.f = false

                // If b on f returns true, the surface is handled there and setFixedSize is
                // skipped.
                if ((target as Q).f.b()) return

                androidx.camera.core.Y.a("SurfaceViewImpl")
                surfaceViewImpl.e.holder
                    .setFixedSize(surfaceRequest.b.width, surfaceRequest.b.height)
                return
            }

            1 -> {

                val wrapper = target as InAppPurchaseBillingClientWrapperV2V4
                val iapProductType = param1 as InAppPurchaseUtils.IAPProductType
                val runnable = param2 as Runnable

                // Stops early once the wrapper class has been marked as crashing.
                if (CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapperV2V4::class.java)) {
                    return;
                }
                try {
                    // A dynamic proxy of the interface in wrapper.f routes its callbacks to the
                    // handler built from the product type and runnable.
                    val proxy = Proxy.newProxyInstance(
                        wrapper.f.classLoader,
                        arrayOf<Class<*>>(wrapper.f),
                        wrapper.c_2(iapProductType, runnable)
                    )
                    val billingClientClass: Class<*> = wrapper.b
                    val method: Method = wrapper.j
                    var billingClient: Any? = null
                    if (!CrashShieldHandler.isObjectCrashing(wrapper)) {
                        // Any error reading the client is handed to the crash handler, and the
                        // call still goes on with a null client.
                        try {
                            billingClient = wrapper.a
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(t, wrapper)
                        }
                    }
                    InAppPurchaseUtils.d(
                        billingClientClass,
                        billingClient,
                        method,
                        iapProductType.type,
                        proxy
                    )
                } catch (t: Throwable) {
                    // Failures are passed to the crash handler instead of thrown to the caller.
                    CrashShieldHandler.handleThrowable(
                        t,
                        InAppPurchaseBillingClientWrapperV2V4::class.java
                    )
                }
            }

            else ->{
                // Requires param2 to be a holder with a non-null View; otherwise !! throws. The
                // touch listener is removed either way.
                if((target as GameSnippet).interaction!=null) (target as GameSnippet).interaction!!.handleClickAction(
                    (param1 as AssetPosition).getClickAction(),
                    ((param2 as Ref.ObjectRef<*>?)!!.element as View?)!!.findViewById<View?>(R.id.normalLockImage)
                )
                (target as GameSnippet).touchView?.setOnTouchListener(null)
            }

        }


    }

}

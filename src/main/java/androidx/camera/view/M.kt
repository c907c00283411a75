package androidx.camera.view

import android.view.View
import androidx.camera.core.SurfaceRequest
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.GameSnippetView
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
                // The callback cancels any earlier request, then either completes this one at once
                // or sizes the surface holder to the requested resolution.
                (target as SurfaceViewImplementation).mSurfaceRequestCallback.setSurfaceRequest(
                    param1 as SurfaceRequest,
                    param2 as PreviewViewImplementation.OnSurfaceNotInUseListener?
                )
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
                if((target as GameSnippetView).interaction!=null) (target as GameSnippetView).interaction!!.handleClickAction(
                    (param1 as AssetPosition).clickAction,
                    ((param2 as Ref.ObjectRef<*>?)!!.element as View?)!!.findViewById<View?>(R.id.normalLockImage)
                )
                (target as GameSnippetView).touchView?.setOnTouchListener(null)
            }

        }


    }

}

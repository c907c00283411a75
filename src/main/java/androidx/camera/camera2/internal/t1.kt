/*
 * Runs one of three actions selected by the integer code a, casting b, c and d to the types that
 * code expects. Code 0 starts a focus and metering request. Code 1 queries subscription purchases
 * through a billing client wrapper held in a Ref. Any other code shows a confetti animation. The
 * confetti branch caches its view in the Ref passed as b, so later runs with the same Ref skip the
 * view lookup.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.util.Rational
import android.view.View
import androidx.camera.core.CameraControl
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.airbnb.lottie.LottieAnimationView
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.zomato.android.zcommons.popups.ConfettiAnimationListener
import com.zomato.android.zcommons.popups.CustomAlertPopupData
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.image.AnimationData
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

class t1(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun run() {
        when (a) {
            0 -> {
                // The control starts the request itself: it fails the completer while the camera is
                // inactive, replaces any earlier request and times out after 5000 ms.
                (b as FocusMeteringControl).startFocusAndMeteringInternal(
                    c as CallbackToFutureAdapter.Completer<FocusMeteringResult>,
                    d as FocusMeteringAction,
                    5000L
                )
            }
            1 -> {
                val billingClientWrapper = b as Ref.ObjectRef<Any?>
                val billingClientVersion = c as InAppPurchaseUtils.BillingClientVersion
                val context = d as Context
                // The query runs only while the crash shield has not marked g_2 as crashing; any
                // Throwable from the query is handed to the crash shield instead of escaping
                // run().
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.iap.g_2::class.java)) {
                    try {
                        (billingClientWrapper.element as com.facebook.appevents.iap.h_2).a(
                            InAppPurchaseUtils.IAPProductType.SUBS,
                            androidx.camera.camera2.internal.compat.x(4, billingClientVersion, context)
                        )
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.iap.g_2::class.java)
                    }
                }
            }
            else -> {
                val viewRef = b as Ref.ObjectRef<Any?>
                // The view is looked up from c only while the Ref is still empty; when the lookup
                // finds nothing, every step below is skipped.
                if (viewRef.element == null) viewRef.element = (c as View).findViewById<View>(R.id.success_confetti)
                val ref = viewRef.element as ZLottieAnimationView?
                if (ref != null) ref.visibility = View.VISIBLE
                val data = d as CustomAlertPopupData
                val lottieData: AnimationData? = data.overlayConfettiAnimation
                val url = lottieData?.url
                // A missing or empty URL takes the else branch and hides the view.
                if (url != null && url.length > 0) {
                    val lottieAnimationView = viewRef.element as ZLottieAnimationView?
                    if (lottieAnimationView != null) lottieAnimationView.setAnimationFromUrl(data.overlayConfettiAnimation?.url)
                    val lottieAnimationView2: LottieAnimationView? = viewRef.element as ZLottieAnimationView?
                    if (lottieAnimationView2 != null) lottieAnimationView2.removeAllAnimatorListeners()
                    val lottieAnimationView3 = viewRef.element as ZLottieAnimationView?
                    if (lottieAnimationView3 != null) lottieAnimationView3.addAnimatorListener(ConfettiAnimationListener(viewRef))
                    val lottieAnimationView4 = viewRef.element as ZLottieAnimationView?
                    if (lottieAnimationView4 != null) lottieAnimationView4.playAnimation()
                } else {
                    val lottieAnimationView = viewRef.element as ZLottieAnimationView?
                    if (lottieAnimationView != null) lottieAnimationView.visibility = View.GONE
                }
            }
        }
    }
}

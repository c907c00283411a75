package androidx.camera.camera2.internal

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.util.Rational
import android.view.View
import androidx.camera.core.CameraControl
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

/**
 * `a` 0 starts focus and metering, 1 queries subscription purchases, and any other value plays the
 * confetti overlay. `b`, `c` and `d` must match the branch's casts.
 */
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
                val focusMeteringController = b as D1
                val completer = c as CallbackToFutureAdapter.a_2<androidx.camera.core.B>
                val action = d as androidx.camera.core.A

                // Checks if the camera is in the active state
                if (!focusMeteringController.d) {
                    completer.d(
                        CameraControl.OperationCanceledException(
                            "Camera is not active."
                        )
                    )
                } else {
                    val cameraControlInternalRect: Rect = focusMeteringController.a.i.e.g()

                    // If `e` is null, the ratio comes from the crop region. For example, a
                    // 4000x3000 region gives 4000:3000.
                    val cropRegionAspectRatio: Rational =
                        focusMeteringController.e
                            ?: focusMeteringController.a.i.e.g().run { Rational(width(), height()) }

                    val maxAfRegions: Int? =
                        focusMeteringController.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)
                    val afRegions = focusMeteringController.d(
                        action.a,
                        maxAfRegions ?: 0,
                        cropRegionAspectRatio,
                        cameraControlInternalRect,
                        1
                    )
                    val maxAeRegions: Int? =
                        focusMeteringController.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AE)
                    val aeRegions = focusMeteringController.d(
                        action.b,
                        maxAeRegions ?: 0,
                        cropRegionAspectRatio,
                        cameraControlInternalRect,
                        2
                    )
                    val maxAwbRegions: Int? =
                        focusMeteringController.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB)
                    val wbRegions = focusMeteringController.d(
                        action.c,
                        maxAwbRegions ?: 0,
                        cropRegionAspectRatio,
                        cameraControlInternalRect,
                        4
                    )

                    // Fails the completer if none of the AF/AE/AWB MeteringPoints is supported.
                    if (afRegions.isEmpty() && aeRegions.isEmpty() && wbRegions.isEmpty()) {
                        completer.d(
                            IllegalArgumentException(
                                "None of the specified AF/AE/AWB MeteringPoints is supported on this " +
                                    "camera."
                            )
                        )
                    } else {
                        // The old result listener is dropped before the old completer is failed,
                        // so the old request's results no longer reach it.
                        focusMeteringController.a.b.a.remove(focusMeteringController.o)
                        // Removes previous completer if already exists.
                        val previousCompleter = focusMeteringController.s
                        if (previousCompleter != null) {
                            // The earlier caller's completer is failed, so only one completer is
                            // pending at a time.
                            previousCompleter.d(
                                CameraControl.OperationCanceledException(
                                    "Cancelled by another startFocusAndMetering()"
                                )
                            )
                            focusMeteringController.s = null
                        }
                        focusMeteringController.a.b.a.remove(null)
                        val autoCancelFuture: Future<*>? = focusMeteringController.i
                        if (autoCancelFuture != null) {
                            // cancel(true) may interrupt the auto-cancel task if it is already
                            // running.
                            autoCancelFuture.cancel(true)
                            focusMeteringController.i = null
                        }
                        focusMeteringController.s = completer

                        val array: Array<MeteringRectangle> = D1.v
                        // All three lists are converted with the same D1.v array argument.
                        val afRectangles =
                            (afRegions as java.util.Collection<MeteringRectangle>).toArray(array)
                        val aeRectangles =
                            (aeRegions as java.util.Collection<MeteringRectangle>).toArray(array)
                        val awbRectangles =
                            (wbRegions as java.util.Collection<MeteringRectangle>).toArray(array)

                        val previousListener = focusMeteringController.o
                        val control = focusMeteringController.a
                        control.b.a.remove(previousListener)
                        // Neither the auto-cancel task nor the timeout from an earlier request may
                        // outlive the new request.
                        val pendingAutoCancel: Future<*>? = focusMeteringController.i
                        if (pendingAutoCancel != null) {
                            pendingAutoCancel.cancel(true)
                            focusMeteringController.i = null
                        }
                        val pendingTimeout: Future<*>? = focusMeteringController.j
                        if (pendingTimeout != null) {
                            pendingTimeout.cancel(true)
                            focusMeteringController.j = null
                        }
                        focusMeteringController.p = afRectangles
                        focusMeteringController.q_2 = aeRectangles
                        focusMeteringController.r = awbRectangles

                        val sessionUpdateId: Long
                        // Both paths take a session update id. Only the AF path sets `g` and calls
                        // f(true). Without AF regions, `l` is set instead.
                        if (afRectangles.size > 0) {
                            focusMeteringController.g = true
                            focusMeteringController.l = false
                            focusMeteringController.m = false
                            sessionUpdateId = control.A()
                            focusMeteringController.f(true)
                        } else {
                            focusMeteringController.g = false
                            focusMeteringController.l = true
                            focusMeteringController.m = false
                            sessionUpdateId = control.A()
                        }
                        // `h` starts from 0 for every new request.
                        focusMeteringController.h = 0
                        val isAutoFocusMode = control.u(1) == 1
                        val resultListener = u1(focusMeteringController, isAutoFocusMode, sessionUpdateId)
                        focusMeteringController.o = resultListener
                        // The new listener is stored in `o` before it is registered, so the next
                        // request can remove it.
                        control.p(resultListener)

                        // Each request takes the next sequence id, for example 4 becomes 5. Both
                        // scheduled tasks receive it.
                        val sequenceId = focusMeteringController.k + 1L
                        focusMeteringController.k = sequenceId
                        val timeoutRunnable = v1(focusMeteringController, sequenceId)
                        val unit = TimeUnit.MILLISECONDS
                        val executor = focusMeteringController.c
                        // The timeout is always scheduled 5000 ms after the start.
                        focusMeteringController.j = executor.schedule(timeoutRunnable, 5000L, unit)
                        val autoCancelDuration = action.d
                        // A duration of zero or less schedules no auto-cancel.
                        if (autoCancelDuration > 0L) {
                            focusMeteringController.i = executor.schedule(
                                w1(focusMeteringController, sequenceId),
                                autoCancelDuration,
                                unit
                            )
                        }
                    }
                }
            }
            1 -> {
                val billingClientWrapper = b as Ref.ObjectRef<Any?>
                val billingClientVersion = c as InAppPurchaseUtils.BillingClientVersion
                val context = d as Context
                // The query is skipped when crashshield a_2.b returns true for g_2. Any Throwable
                // goes to crashshield a_2.a instead of propagating.
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.iap.g_2::class.java)) {
                    try {
                        (billingClientWrapper.element as com.facebook.appevents.iap.h_2).a(
                            InAppPurchaseUtils.IAPProductType.SUBS,
                            androidx.camera.camera2.internal.compat.x(4, billingClientVersion, context)
                        )
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(th, com.facebook.appevents.iap.g_2::class.java)
                    }
                }
            }
            else -> {
                val viewRef = b as Ref.ObjectRef<Any?>
                // The view is looked up only once and then cached in the ref for later runs.
                if (viewRef.element == null) viewRef.element = (c as View).findViewById<View>(R.id.success_confetti)
                val ref = viewRef.element as ZLottieAnimationView?
                if (ref != null) ref.visibility = View.VISIBLE
                val data = d as CustomAlertPopupData
                val lottieData: AnimationData? = data.overlayConfettiAnimation
                val url = lottieData?.url
                // A null or empty URL hides the view instead of playing an animation.
                if (url != null && url.length > 0) {
                    val lottieAnimationView = viewRef.element as ZLottieAnimationView?
                    if (lottieAnimationView != null) lottieAnimationView.setAnimationFromUrl(data.overlayConfettiAnimation?.url)
                    val lottieAnimationView2: LottieAnimationView? = viewRef.element as ZLottieAnimationView?
                    if (lottieAnimationView2 != null) lottieAnimationView2.h()
                    val lottieAnimationView3 = viewRef.element as ZLottieAnimationView?
                    if (lottieAnimationView3 != null) lottieAnimationView3.a(ConfettiAnimationListener(viewRef))
                    val lottieAnimationView4 = viewRef.element as ZLottieAnimationView?
                    if (lottieAnimationView4 != null) lottieAnimationView4.g()
                } else {
                    val lottieAnimationView = viewRef.element as ZLottieAnimationView?
                    if (lottieAnimationView != null) lottieAnimationView.visibility = View.GONE
                }
            }
        }
    }
}

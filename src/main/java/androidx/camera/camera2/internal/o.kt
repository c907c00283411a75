package androidx.camera.camera2.internal

import android.hardware.camera2.CameraCaptureSession
import android.view.View
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.viewpager.widget.ViewPager
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.amazon.identity.auth.apay.activity.AuthActivity
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippet
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.utils.TooltipView
import java.io.IOException
import ticketnew.android.ui.R

/**
 * The `a` value picks the task. `b` and `c` must match that branch's casts. Values above 7 treat
 * `b` as a View and `c` as a TooltipView.
 */
class o(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    /**
     * This constructor always selects branch 3. The IOException is not stored.
     */
    constructor(
        listener: AdsMediaSource.b_2,
        periodId: androidx.media3.exoplayer.source.MediaSource.MediaPeriodId,
        ioException: IOException
    ) : this(3, listener, periodId)

    override fun run() {
        when (a) {
            0 -> {
                val cameraCaptureController = b as t
                val callbacks = cameraCaptureController.z
                val callback = c as CameraCaptureCallback
                // The callback is removed from both collections so that neither one keeps it.
                callbacks.a.remove(callback)
                callbacks.b.remove(callback)
            }
            1 -> {
                val sessionCallback = b as androidx.camera.camera2.internal.compat.e_2.c_2
                sessionCallback.a.onCaptureQueueEmpty((c as CameraCaptureSession))
            }
            2 -> {
                val requestCallback = b as SurfaceRequest.TransformationInfoListener
                requestCallback.onTransformationInfoUpdate(c as SurfaceRequest.TransformationInfo)
            }
            3 -> {
                val listener = b as AdsMediaSource.b_2
                val periodValue = (c as androidx.media3.exoplayer.source.MediaSource.MediaPeriodId).adGroupIndex
                // This branch always fails.
                throw NullPointerException()
            }
            4 -> {
                val callable = b as Runnable
                val runnable = c as androidx.room.u
                try {
                    callable.run()
                } finally {
                    // This runs in finally, so it happens even when the task throws. The exception
                    // still propagates afterwards.
                    runnable.a()
                }
            }
            5 -> {
                val authActivity = b as AuthActivity
                // The cancel button is shown before the metric is recorded. `c` must be a String.
                authActivity.findViewById<View>(R.id.cancelBtn).setVisibility(View.VISIBLE)
                InstrumentUtil.addMetricEvent(
                    "DelayedCancel",
                    "LWA_LITE_SDK.BUSINESS_METRICS",
                    c as String
                )
            }
            6 -> {
                val lockedTask = b as com.google.firebase.firestore.util.c_2
                (c as Runnable).run()
                lockedTask.b.release()
            }
            7 -> {
                val baseViewPagerSnippet = b as BaseViewPagerSnippet
                val baseViewPagerSnippetData = c as BaseViewPagerSnippetData
                val list = baseViewPagerSnippetData.items
                // Wraps around to the first page after the last one.
                if (list != null && baseViewPagerSnippet.pager.currentItem == list.size - 1) {
                    baseViewPagerSnippet.currentPage = 0
                    val indicator = baseViewPagerSnippet.indicator
                    // The indicator is reset and reattached before the scroll so that it follows
                    // the jump back to the first page.
                    indicator.reset()
                    val viewPager: ViewPager = baseViewPagerSnippet.pager
                    OverflowPagerIndicator.attachToPager(indicator, viewPager)
                    viewPager.setCurrentItem(0, true)
                    return
                }
                // This is a post-increment, so the pager scrolls to the old currentPage and the
                // stored value then grows by one. For example, a currentPage of 2 scrolls to 2 and
                // stores 3.
                baseViewPagerSnippet.pager.setCurrentItem(baseViewPagerSnippet.currentPage++, true)
            }
            else -> {
                val view = b as View
                val tooltipView = c as TooltipView
                val string = tooltipView.resources.getString(R.string.accessibility_tooltip)
                AccessibilityUtils.setAccessibilityText(view, string)
            }
        }
    }
}

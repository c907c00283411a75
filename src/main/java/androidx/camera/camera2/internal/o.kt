/*
 * Runs one of several actions that each need two objects, b and c, selected by the integer code a.
 * Every branch casts b and c to the types its code expects, so whoever creates the runnable must
 * pass a matching pair. Codes 2, 5, 6 and 7 have their own branches, and any other code sets a
 * tooltip's accessibility text on a view.
 */
package androidx.camera.camera2.internal

import android.view.View
import androidx.camera.core.SurfaceRequest
import androidx.viewpager.widget.ViewPager
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.amazon.identity.auth.apay.activity.AuthActivity
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippet
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.utils.TooltipView
import ticketnew.android.ui.R

class o(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    override fun run() {
        when (a) {
            2 -> {
                val requestCallback = b as SurfaceRequest.TransformationInfoListener
                requestCallback.onTransformationInfoUpdate(c as SurfaceRequest.TransformationInfo)
            }
            5 -> {
                val authActivity = b as AuthActivity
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
                // The permit held on b.b is released only after task c has run.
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
                    indicator.reset()
                    val viewPager: ViewPager = baseViewPagerSnippet.pager
                    OverflowPagerIndicator.attachToPager(indicator, viewPager)
                    viewPager.setCurrentItem(0, true)
                    return
                }
                // Post-increment: the pager moves to the current value of currentPage and the
                // field is then advanced, so with currentPage at 2 it shows page 2 and currentPage
                // becomes 3.
                baseViewPagerSnippet.pager.setCurrentItem(baseViewPagerSnippet.currentPage++, true)
            }
            else -> {
                val view = b as View
                val tooltipView = c as TooltipView
                // The accessibility text is read from the tooltip's resources, not from the target
                // view's.
                val string = tooltipView.resources.getString(R.string.accessibility_tooltip)
                AccessibilityUtils.setAccessibilityText(view, string)
            }
        }
    }
}

/*
 * Runs one of several unrelated UI or bookkeeping actions on a single target object b, chosen by
 * the integer code a when run() is called. Each branch casts b to the type its code expects, so
 * every code must be paired with a matching object. Codes 0, 2, 3 and 4 have their own branches,
 * and every other code presses a carousel card.
 */
package androidx.camera.camera2.internal

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.android.zcommons.dialogs.ZBlurDialogFragment
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.CarouselResCardSnippet

class n2(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val usageCounter = b as o2
                // Increments the shared usage counter of the o2 before the debug log line is
                // written.
                usageCounter.b.incrementAndGet()
                androidx.camera.core.Logger.d("VideoUsageControl", "")
            }
            2 -> {
                val metrics = b as AppOrderTransactionMetrics
                // Any Throwable from building or sending the event is logged, so this branch
                // returns normally.
                try {
                    Jumbo.sendEventDirectly(
                        "app_order_transaction_metrics",
                        JumboHelper.buildPayload(
                            metrics,
                            Jumbo.sharedConfig
                        ),
                        null,
                        false
                    )
                } catch (e: Throwable) {
                    Jumbo.logException(e)
                }
            }
            3 -> {
                val dialog = b as ZBlurDialogFragment
                // Caps the list height at 60% of the screen height.
                val appScreenHeight = (ViewUtils2.getAppScreenHeight() * 0.6).toInt()
                val view: View = dialog.rv
                // For example, a screen height of 2000 px gives a cap of 1200, so a list measured
                // at 1500 is set to 1200 while one measured at 900 is left alone.
                if (view.measuredHeight > appScreenHeight) {
                    val view2: View = dialog.rv
                    val layoutParams: ViewGroup.LayoutParams = view2.layoutParams
                    layoutParams.height = appScreenHeight
                    dialog.rv.layoutParams = layoutParams
                }
            }
            4 -> {
                val holder = b as OtpFieldSnippetHolder
                val view3 = holder.view
                // Nothing happens when the holder has no view; otherwise the view takes focus
                // before the keyboard is requested with flag 1, the implicit show request.
                if (view3 != null) {
                    view3.requestFocus()
                    val view4 = holder.view
                    val obj = view4?.context?.getSystemService("input_method") as InputMethodManager
                    obj.showSoftInput(view4, 1)
                }
            }
            else -> {
                (b as CarouselResCardSnippet).setPressed(true)
            }
        }
    }
}

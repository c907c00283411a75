/*
 * d0 is a Runnable whose code a chooses one UI action on b: 1 rethrows b as a strict-mode
 * Violation, 2 refreshes an aero bar, 3 starts a scratch card's prepared animation, and any other
 * value resizes the first item of a horizontal overlay list.
 */
package androidx.camera.core

import android.view.View

import androidx.fragment.app.strictmode.Violation

import com.zomato.android.zcommons.aerobar.MultiCardAeroBarView
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalOverlayViewHolder

import ticketnew.android.ui.R

@Suppress("UNCHECKED_CAST")
class d0(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Runnable
{
    override fun run()
    {
        when (a)
        {
            1 -> throw b as Violation
            2 -> MultiCardAeroBarView.refreshView(b as MultiCardAeroBarView)
            3 -> {
                b as DetailedScratchCardActivityV2
                // Without a prepared translateAnimation nothing happens; the view is shown right
                // after its animation starts.
                b.translateAnimation?.also {
                    b.binding.animatedView?.startAnimation(it)
                    b.binding.animatedView?.visibility = View.VISIBLE
                }
            }
            else -> {
                b as HorizontalOverlayViewHolder
                // A single item fills the width left beside the price view
                if (b.horizontalOverlayData?.horizontalListItems?.size == 1)
                {
                    // This reads the measured width, so type4Container must already be measured;
                    // the !! throws if it is null.
                    val totalPrice: Int = b.type4Container!!.getMeasuredWidth()
                    val llContainer: Container = b.recyclerView
                    val totalPadding: Int = llContainer.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) * 2
                    // Example: device width 1080, container width 300 and a 16 px spacing give
                    // 1080 - 300 - 32 = 748. If the list has no child yet, nothing changes.
                    llContainer.getChildAt(0)?.layoutParams?.width = ViewUtils2.getDeviceWidth() - totalPrice - totalPadding
                    llContainer.getChildAt(0)?.requestLayout()
                }
            }
        }
    }
    // s is ignored; this builds the code-1 runnable that throws b when run.
    constructor(s: String?, b: Violation?) : this(b, 1)
}

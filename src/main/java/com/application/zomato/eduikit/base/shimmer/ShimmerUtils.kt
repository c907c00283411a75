/*
 * Shows or hides shimmer on one item view from a payload. ShimmerOverlayData that is not
 * CustomShimmerData gets an animated drawable in the view's overlay. CustomShimmerData views that
 * implement ShimmerAware toggle their own shimmer instead. A false payload turns both off.
 */
package com.application.zomato.eduikit.base.shimmer

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.custom.ShimmerDrawable2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.CustomShimmerData
import com.zomato.ui.atomiclib.data.interfaces.ShimmerOverlayData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

fun applyShimmerPayload(data: UniversalRvData?, viewHolder: RecyclerView.ViewHolder?, shimmerPayloadData: ShimmerPayloadData) {
    // Overlay shimmer only for data without its own shimmer handling
    if (data !is CustomShimmerData && data is ShimmerOverlayData && shimmerPayloadData.showShimmer) {
        viewHolder?.itemView?.let { itemView ->
            itemView.setShimmerOverlay(true)
        }
    } else {

        // Any other case, null data or showShimmer false included, clears the overlay.
        viewHolder?.itemView?.let { itemView ->
            itemView.setShimmerOverlay(false)
        }
    }
    if (data is CustomShimmerData && shimmerPayloadData.showShimmer) {
        (viewHolder?.itemView as? ShimmerAware)?.setShimmerVisible(true)
    } else {
        (viewHolder?.itemView as? ShimmerAware)?.setShimmerVisible(false)
    }
}

fun View.setShimmerOverlay(shouldShowShimmer: Boolean) {
    val view = this
    if (shouldShowShimmer) {
        // A new drawable is created and added on each call with true, and its corner size matches
        // the radius applied to the view below.
        val shimmerDrawable = ShimmerDrawable2(view.context, ResourceUtils.getDimension(R.dimen.sushi_spacing_macro))
        val shimmerDrawableBounds = Rect()
        ViewUtils2.applyCornerRadius(ResourceUtils.getDimension(R.dimen.sushi_spacing_macro), 0, view)
        view.getDrawingRect(shimmerDrawableBounds)
        shimmerDrawable.bounds = shimmerDrawableBounds
        view.overlay.add(shimmerDrawable)
        // The drawable is started through its own handler after its delay, and one that is already
        // running is left as it is.
        if (!shimmerDrawable.running) {
            shimmerDrawable.running = true
            shimmerDrawable.handler.postDelayed(shimmerDrawable, shimmerDrawable.delay.toLong())
        }
    } else {
        // Removes every drawable in the view's overlay, not only the shimmer ones.
        view.overlay.clear()
    }
}

/*
 * Binds list items and sizes their views for a RecyclerView renderer. bindData sizes each item
 * view from its visible-card count, or otherwise from visibleCount and resolveHeight. It then
 * refreshes the holder and applies shimmer state. bindWithPayloads handles partial updates without
 * resizing: it forwards lifecycle states to item views that listen for them and reapplies shimmer
 * payloads.
 */
package com.application.zomato.eduikit.base

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.lifecycle.LifecycleStateListener
import com.application.zomato.eduikit.base.shimmer.ShimmerPayloadData
import com.application.zomato.eduikit.base.shimmer.ShimmerUtils
import com.zomato.ui.atomiclib.data.interfaces.ExtraSpacingProvider
import com.zomato.ui.atomiclib.data.interfaces.ShimmerAware
import com.zomato.ui.atomiclib.data.interfaces.SnippetHeightProvider
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsAware
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

/**
 * visibleCount sets the fallback width and is passed to SpanUtils on the visible-cards path;
 * orientation is read only by resolveHeight.
 */
abstract class SnippetRenderer<DATA : UniversalRvData>(
    clazz: Class<out DATA>,
    val visibleCount: Int = 1,
    val orientation: Int = 3
) :
    BaseViewRenderer<DATA>(clazz) {

    /**
     * Final, so subclasses cannot change the order: base binding, holder data, sizing, holder
     * refresh, then shimmer.
     */
    final override fun bindData(item: DATA, holder: ViewRendererHolder<DATA>?) {
        super.bindData(item, holder)
        holder?.setData(item)
        // Items whose visible card count is NaN are laid out like items without one
        val visibleCardsData = (item as? VisibleCardsAware)?.takeIf { it.visibleCards?.isNaN() == false }

        if (visibleCardsData != null) {
            val itemHeight = resolveHeight(item)
            // Null unless the item provides extra horizontal spacing; the value is passed through
            // as extraSpacing.
            val horizontalSpacing = (item as? ExtraSpacingProvider)?.extraHorizontalSpacing
            val visibleCards = visibleCardsData.visibleCards?.toFloat()
            visibleCards?.let {
                // Explicit pixel widths are kept, while WRAP_CONTENT and MATCH_PARENT (-1) fall
                // back to the view's current width, which is 0 before the first layout.
                val cardWidth = holder?.itemView?.layoutParams?.width?.takeIf { it != ViewGroup.LayoutParams.WRAP_CONTENT && it != -1 } ?:
                                    holder?.itemView?.width
                val cardHeight = holder?.itemView?.layoutParams?.height?.takeIf { it != ViewGroup.LayoutParams.WRAP_CONTENT && it != -1 } ?:
                holder?.itemView?.height
                val measuredCardSize = holder?.itemView?.context?.let { context ->
                    SpanUtils.getItemWidth(
                        context,
                        visibleCount,
                        visibleCards,
                        recyclerViewWidth = holder.recyclerViewWidth
                    )
                }
                // The size is reset only when the width or height differs from its target. For
                // example, a target width of 300 with a current width of 300, and a height of 200
                // with a resolved height of 200, skips the reset.
                if (measuredCardSize != cardWidth || cardHeight == null || cardHeight != itemHeight) {
                    if (holder != null) {
                        holder.itemView?.let { view ->
                            SpanUtils.setVisibleCardsSize(
                                view = view,
                                visibleCardsCount = visibleCards,
                                visibilityCount = visibleCount,
                                recyclerViewWidth = holder.recyclerViewWidth,
                                height = itemHeight,
                                horizontalPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra),
                                extraSpacing = horizontalSpacing
                            )
                        }

                    }
                }
            }

        } else {
            // Items without a usable visible-card count get their width and height set directly on
            // the existing layout params.
            holder?.itemView?.apply {
                (layoutParams)?.apply {
                    // With the default visibleCount of 1 the item fills the list width; any other
                    // count makes it wrap its content.
                    width = if (visibleCount == 1) RecyclerView.LayoutParams.MATCH_PARENT else RecyclerView.LayoutParams.WRAP_CONTENT
                    height = resolveHeight(item)
                }
                // Assigning the params back through the view setter requests a new layout;
                // changing their fields alone does not.
                layoutParams = layoutParams
            }
        }
        (holder as? Refreshable)?.refresh()
        (item as? ShimmerAware)?.let { shimmerData ->
            ShimmerUtils.applyShimmerPayload(
                data = item,
                holder = holder,
                payloadData = ShimmerPayloadData(
                    showShimmer = shimmerData.startShimmer ?: false
                )
            )
        }
    }

    fun resolveHeight(data: DATA): Int {
        // A positive snippetHeight is used as is, so 240 returns 240. A missing or non-positive
        // height gives MATCH_PARENT for orientation 1 and WRAP_CONTENT for any other value,
        // including the default 3.
        return (data as? SnippetHeightProvider)?.snippetHeight?.takeIf { it > 0 }
            ?: if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT
            else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun bindWithPayloads(
        item: DATA,
        holder: ViewRendererHolder<DATA>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        // Payloads are handled in list order. A lifecycle state reaches the item view only if that
        // view implements LifecycleStateListener, and other payload types get no handling beyond
        // the base call.
        payloads.forEach { payload ->
            when (payload) {
                is Lifecycle.State -> {
                    val view = holder?.itemView
                    if (view is LifecycleStateListener) {
                        view.onLifecycleStateChanged(payload)
                    }
                }

                is ShimmerPayloadData -> ShimmerUtils.applyShimmerPayload(
                    item,
                    holder,
                    payloadData = payload
                )
            }
        }
    }
}

/*
 * Base holder for a horizontally scrolling, snapping list row that owns an inner RecyclerView, a
 * bottom text and a paging indicator, while each subclass supplies the adapter. The constructor
 * installs a grid layout manager and the spacing decoration. bind stores the data, chooses a
 * staggered, center-zoom or grid layout manager from the data's flags, loads the items, and adds
 * or removes the decoration. A posted runnable then attaches the data's snap helper and wires both
 * indicators through setupPagingIndicator. The list's scroll position is saved into
 * data.scrollData when the row detaches from the window and restored from it when it reattaches.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.ScrollHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.WindowAttachListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListener
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.IndicatorCountScrollListener
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.OverflowIndicatorScrollListener
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicatorWithCount
import com.zomato.ui.lib.utils.CenterZoomLayoutManager
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import ticketnew.android.ui.R

abstract class BaseHorizontalSnapViewHolder<DATA : BaseHorizontalSnapRvData>(
    itemView: View,
    viewRenderers: List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
    listener: ViewRendererListener<HorizontalListData>? = null,
) : RecyclerView.ViewHolder(itemView),
    WindowAttachListener {
    /**
     * Last bound data, null until the first bind, so a window callback before then passes a null
     * scrollData.
     */
    var data: DATA? = null

    val recyclerView: SushiRecyclerView = itemView.findViewById(R.id.recyclerView)
    val bottomText: ZTextView = itemView.findViewById(R.id.bottomText)
    /**
     * A single decoration instance kept for the holder's life, so bind can remove exactly the one
     * it added instead of stacking another copy.
     */
    val spacingDecoration =
        ItemDecorationWrapper(
            BaseSpacingConfigurationProvider(
                app.rive.runtime.kotlin.b_2(this, 13),
            ),
        )
    val dotsIndicator: ViewPager2OverflowIndicatorWithCount = itemView.findViewById(R.id.dotsBottomIndicator)
    /**
     * The current layout manager: bind may replace it with a new instance and assigns it to
     * recyclerView on every bind.
     */
    var layoutManager: RecyclerView.LayoutManager

    /**
     * bind sets items on the adapter this returns and also assigns it to recyclerView, while
     * updateItem and HorizontalSnapItemProvider read back through it, so these calls only agree
     * when it returns the same adapter each time.
     */
    abstract fun getAdapter(): UniversalAdapter

    init {
        // The grid manager looks up items by position through HorizontalSnapItemProvider, which
        // goes back to getAdapter. recycleChildrenOnDetach returns the inner views to the pool
        // when the list detaches from the window.
        layoutManager =
            SpanLayoutConfigGridLayoutManager(
                itemView.context,
                orientation = RecyclerView.HORIZONTAL,
                itemProvider = HorizontalSnapItemProvider(this),
            ).apply { recycleChildrenOnDetach = true }
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(spacingDecoration)
    }

    /**
     * Order matters here: the layout manager and loadMoreRequestState are set before setItems, and
     * setupPagingIndicator waits for the posted block because it reads the adapter and layout
     * manager this call installs.
     */
    open fun bind(data: DATA) {
        this.data = data
        val textData = ZTextData.createFromTextData(14, data.bottomText)

        ViewUtils.setTextDataHidden(bottomText, textData)
        // Visibility depends only on whether data.bottomText is null, whatever the previous call
        // left. setupPagingIndicator later reads this visibility to pick the indicator's bottom
        // padding.
        bottomText.visibility = if (data.bottomText != null) View.VISIBLE else View.GONE

        getAdapter().loadMoreRequestState = data.lastRequestLoadMoreRequestState

        if (data.shouldUseStaggeredGridLayoutManager) {
            val spanCount = (layoutManager as? StaggeredGridLayoutManager)?.spanCount
            // A new staggered manager is built only when the current one isn't staggered or its
            // span count differs. For example, going from 2 to 3 spans replaces it, while a rebind
            // with 2 spans keeps the existing manager and its layout state.
            if (layoutManager !is StaggeredGridLayoutManager || spanCount != data.totalStaggeredGridLayoutManagerSpan) {
                layoutManager = StaggeredGridLayoutManager(
                    data.totalStaggeredGridLayoutManagerSpan,
                    StaggeredGridLayoutManager.HORIZONTAL,
                )
            }
        } else if (data.shouldUseCenterZoomLayoutManager) {
            // This branch builds a fresh manager on every bind, and a null shouldPivot counts as
            // false.
            layoutManager = CenterZoomLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false,
                data.magnifyingFactor,
                data.shouldPivot ?: false,
            )
            // Loose spacing goes on both sides, none on top and base spacing at the bottom.
            recyclerView.setPadding(
                androidx.camera.core.impl.ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.sushi_spacing_loose, "getContext(...)"),
                0,
                androidx.camera.core.impl.ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.sushi_spacing_loose, "getContext(...)"),
                androidx.camera.core.impl.ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.sushi_spacing_base, "getContext(...)"),
            )
        } else if (layoutManager !is SpanLayoutConfigGridLayoutManager) {
            layoutManager = SpanLayoutConfigGridLayoutManager(
                itemView.context,
                orientation = RecyclerView.HORIZONTAL,
                itemProvider = HorizontalSnapItemProvider(this),
            ).apply { recycleChildrenOnDetach = true }
        }
        (layoutManager as? SpanLayoutConfigGridLayoutManager)?.isScrollEnabled = data.isScrollEnabled

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = getAdapter()
        // A null item list loads an empty list, so the previous row's items are not kept.
        getAdapter().setItems(data.horizontalListItems ?: ArrayList())
        // shouldAddDecoration has three states. True, when isDecorationAdded isn't already true,
        // removes then re-adds the spacing decoration and marks the data. False removes it and
        // clears the mark. Null leaves the decoration untouched.
        val decorationAdded = true == data.shouldAddDecoration
        if (decorationAdded && data.isDecorationAdded != true) {
            // Removing first keeps a single copy while the constructor's decoration is still
            // attached.
            recyclerView.removeItemDecoration(spacingDecoration)
            recyclerView.addItemDecoration(spacingDecoration)
            data.isDecorationAdded = true
        } else {
            val decorationRemoved = false == data.shouldAddDecoration
            if (decorationRemoved) {
                recyclerView.removeItemDecoration(spacingDecoration)
                data.isDecorationAdded = false
            }
        }

        // Once laid out, the data's snap helper takes the list and the paging indicator follows it.
        itemView.post {
            // SnapHelper.attachToRecyclerView throws IllegalStateException if the list already has
            // an onFlingListener, such as a different helper from an earlier bind, so the listener
            // is cleared first. A null snapHelperObject leaves the list without snapping.
            recyclerView.onFlingListener = null
            data.snapHelperObject?.attachToRecyclerView(recyclerView)
            setupPagingIndicator(data)
        }
    }

    override fun onAttachToWindow() {
        // Restores the position that onDetachFromWindow saved into the same scrollData object.
        ScrollHelper.restoreScrollState(recyclerView, data?.scrollData)
    }

    override fun onDetachFromWindow() {
        ScrollHelper.saveScrollState(recyclerView, data?.scrollData)
    }

    /**
     * Only a PagerSnapHelper gets an indicator. Any other helper, or none, returns before anything
     * is touched, so the indicator's visibility and padding stay as they were.
     */
    fun setupPagingIndicator(data: DATA) {
        val pagerSnapHelper =
            (data.snapHelperObject as? PagerSnapHelper) ?: return

        val layoutData = data.layoutData
        val dotsIndicator = dotsIndicator
        val pagingIndicatorConfig = layoutData?.pagingConfig
        // The indicator shows only when the layout data carries a paging config; otherwise it is
        // hidden but still gets its padding below.
        if (layoutData != null && pagingIndicatorConfig != null) {
            dotsIndicator.visibility = View.VISIBLE

            // "dash" maps to style 1, while "dot" and any other or null type fall back to 0.
            dotsIndicator.setIndicatorConfig(
                IndicatorConfig(
                    when (pagingIndicatorConfig.indicatorType) {
                        "dash" -> 1
                        "dot" -> 0
                        else -> 0
                    },
                ),
            )
            // Listeners from an earlier bind are unregistered or removed before new ones are
            // added, so each rebind leaves one overflow listener and one count listener on the
            // list.
            val overflowIndicator = dotsIndicator.indicator
            overflowIndicator.unregisterListeners()
            // The old count listener is removed from the list the indicator pointed at before,
            // which may be a different RecyclerView from this one.
            dotsIndicator.countScrollListener?.let { countListener ->
                dotsIndicator.recyclerView?.removeOnScrollListener(countListener)
            }
            // The count indicator's total comes from the data list, while the overflow indicator
            // takes the adapter's itemCount. A null list leaves the count indicator's count as it
            // was.
            val adapterItemSize = data.horizontalListItems?.size
            dotsIndicator.recyclerView = recyclerView
            val adapterItemCount = recyclerView.adapter?.itemCount

            overflowIndicator.recyclerView = recyclerView
            // Both listeners track pages through pagerSnapHelper and the layout manager installed
            // by bind. With no layout manager, neither listener is registered and no count is set.
            recyclerView.layoutManager?.let { manager ->
                overflowIndicator.scrollListener?.let { recyclerView.removeOnScrollListener(it) }
                val scrollListener = OverflowIndicatorScrollListener(pagerSnapHelper, manager, overflowIndicator)
                overflowIndicator.scrollListener = scrollListener
                recyclerView.addOnScrollListener(scrollListener)
                adapterItemCount?.let {
                    overflowIndicator.setCount(it)
                }
            }

            recyclerView.layoutManager?.let { manager ->
                dotsIndicator.countScrollListener?.let { recyclerView.removeOnScrollListener(it) }
                val countListener = IndicatorCountScrollListener(pagerSnapHelper, manager, dotsIndicator)
                dotsIndicator.countScrollListener = countListener
                recyclerView.addOnScrollListener(countListener)
                adapterItemSize?.let {
                    dotsIndicator.setCount(it)
                }
            }
            dotsIndicator.getIndicatorView()?.requestLayout()
            dotsIndicator.setSelectedIndicatorColor(
                ViewUtils.resolveColorData(itemView.context, pagingIndicatorConfig.selectedColor),
            )
            dotsIndicator.setDefaultIndicatorColor(
                ViewUtils.resolveColorData(itemView.context, pagingIndicatorConfig.unSelectedColor),
            )
            dotsIndicator.setIndicatorTextColor(
                ViewUtils.resolveColorData(itemView.context, pagingIndicatorConfig.indicatorTextColor),
            )
            // A null showCountText hides the count text.
            dotsIndicator.setShowCountText(pagingIndicatorConfig.showCountText == true)
        } else {
            dotsIndicator.visibility = View.GONE
        }
        // The padding runs whether or not the indicator is shown: macro spacing at the bottom when
        // the bottom text is visible, femto otherwise.
        ViewUtils.setPaddingFromResourcesOrDefault(
            this.dotsIndicator,
            paddingTopResource = R.dimen.sushi_spacing_micro,
            paddingBottom = if (bottomText.visibility == View.VISIBLE) {
                R.dimen.sushi_spacing_macro
            } else {
                R.dimen.sushi_spacing_femto
            },
        )
    }

    open fun updateItem(
        itemPosition: Int,
        item: Any?,
    ) {
        getAdapter().updateItem(itemPosition, item)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

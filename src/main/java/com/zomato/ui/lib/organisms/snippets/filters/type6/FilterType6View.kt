/*
 * Shows filter pills in a wrapping flexbox RecyclerView, with the number of wrapped lines capped
 * by the data's section count. setData loads the snippets into a UniversalAdapter and sets the
 * background. updateAppliedState and updateShimmer send payloads to rows that are already bound,
 * so they act on whatever setData last loaded. onAttachToWindow reports items for tracking once
 * per data object, using isTracked flags on the data and on its items.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type6

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterAppliedStatePayload
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload
import com.zomato.ui.atomiclib.data.filters.base.ZBaseFilterInteraction
import com.zomato.ui.atomiclib.utils.FlexboxRVLayoutManager
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import ticketnew.android.ui.R

class FilterType6View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: FilterInteraction? = null
) : FrameLayout(ctx, attrs, defStyleAttr),
    DataBindable<FilterDataType6>,
    ViewRenderer {

    private val recyclerView: ZTouchInterceptRecyclerView?
    val layoutManager =
        FlexboxRVLayoutManager(context).apply {
            flexDirection = 0
            flexWrap = 1
        }

    private val adapter
        get() = adapterLazy.value
    private val adapterLazy = lazy { UniversalAdapter(mutableListOf()) }

    var filterData: FilterDataType6? = null

    /**
     * Property initialisers and init blocks run in declaration order, so adapterLazy must stay
     * declared above this block, because the adapter getter has no backing field and reads
     * adapterLazy here.
     */
    init {
        // Same spacing around every pill
        val itemDecoration =
            BaseSpacingConfigurationProvider({ _: Int ->
                (8 * resources.displayMetrics.density).toInt()
            }).let { ItemDecorationWrapper(it) }
        inflate(context, R.layout.layout_filter_type_6, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.let {
            // With no item animator, payload-driven changes redraw in place.
            it.itemAnimator = null
            it.layoutManager = layoutManager
            it.adapter = adapter
            it.addItemDecoration(itemDecoration)
        }
    }

    fun updateAppliedState(payload: BaseFilterAppliedStatePayload) {
        // Items that are not pills compare as null, so a null payload.id matches the first such
        // item or the first pill with a null id.
        val i = adapter.dataList.indexOfFirst {
            (it as? PillData)?.id == payload.id
        }
        // When no pill matches payload.id, indexOfFirst gives -1 and no row is notified.
        if (i >= 0) adapter.notifyItemChanged(i, payload)
    }

    /**
     * Sends the same payload, even when it is null, to every row whatever its type.
     */
    fun updateShimmer(payload: FilterShimmerPayload?) {
        adapter.dataList.forEachIndexed { i, item ->
            adapter.notifyItemChanged(i, payload)
        }
    }

    override fun setData(data: FilterDataType6?) {
        // Null data is ignored, and the items and background from the previous call stay.
        data ?: return
        filterData = data
        // Caps how many wrapped lines the flexbox lays out.
        layoutManager.maxFlexLines = data.sectionCount
        // A non-null list replaces the current items; a null list clears the adapter. An empty
        // list leaves the adapter empty.
        data
            .snippets
            ?.also {
                adapter.clearData()
                adapter.addItems(it)
            }
            ?: adapter.clearData()
        // Falls back to transparent when bgColor gives no colour.
        recyclerView?.setBackgroundColor(context.getColorFromData(data.bgColor)
            ?: ContextCompat.getColor(context, R.color.color_transparent))
        // Makes the spacing decoration measure again against the new items.
        recyclerView?.invalidateItemDecorations()
    }

    override fun onAttachToWindow() {
        // Each item is reported at most once, and once the data object is marked as tracked, later
        // attaches skip it entirely.
        if (filterData?.isTracked != true) {
            filterData?.items?.forEach { item ->
                if (item.isTracked != true && item.trackingDataList != null) {
                    if (co.touchlab.kermit.h_2.b != null) {
                        AtomicInitConfig.trackView(item)
                    }
                    // The item is marked even when trackView did not run, so later attaches do not
                    // retry it.
                    item.isTracked = true
                }
            }
            filterData?.isTracked = true
        }
    }

    override fun onDetachFromWindow() { }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface FilterInteraction : ZBaseFilterInteraction {
        fun onFilterSnippetItemClicked(data: BaseFilterItem?)
    }
}

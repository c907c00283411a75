/*
 * Hosts a rail of filter pills and keeps its scroll position across rebinds. setData reports a
 * one-time impression and replaces the adapter items with the pills. It then restores the layout
 * manager from a Parcelable held in the data's config, or scrolls to the start.
 * getCurrentStickyConfig returns that saved layout state, so a caller that stores it back into
 * config before the next setData keeps the rail where it was.
 */
package com.application.zomato.eduikit.filters

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.eduikit.sticky.StickyConfigProvider
import com.application.zomato.gooutandroid.init.atomic.AtomicTrackingProviderImpl
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import ticketnew.android.ui.R

class FilterRailView : FrameLayout, DataBindable<DTFilterData>, StickyConfigProvider {
    val interaction: FilterPillView.FilterPillInteraction
    private val recyclerView: ZTouchInterceptRecyclerView
    private val adapter: UniversalAdapter
    var filterData: DTFilterData? = null

    /**
     * Counts adapter items that are FilterPillData with a non-empty modalKey. Other item types
     * count as no modal key, and a null item list gives 0.
     */
    private fun getCountOfModalFilters(): Int{
        return adapter.items?.count {
            val set = (it as? FilterPillData)?.modalKey
            !set.isNullOrEmpty()
        } ?: 0
    }
    /**
     * Every constructor path requires the interaction, which reaches each pill through
     * FilterPillViewRenderer.
     */
    constructor(context: Context, interaction: FilterPillView.FilterPillInteraction): this(context, null, interaction)
    constructor(context: Context, attributeSet: AttributeSet?, interaction: FilterPillView.FilterPillInteraction): this(context, attributeSet, 0, interaction)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttribute: Int,
                interaction: FilterPillView.FilterPillInteraction): super(context, attributeSet, defStyleAttribute){
        this.interaction = interaction
        // The adapter is built before inflation so it can be attached as soon as the RecyclerView
        // is found.
        adapter = UniversalAdapter(arrayListOf(FilterPillViewRenderer(interaction)))
        LayoutInflater.from(context).inflate(R.layout.layout_filters_rail, this, true)
        recyclerView = findViewById(R.id.rv)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = SpanLayoutConfigGridLayoutManager(context, orientation = 0)
        val helper = FilterSpacingProvider(adapter = adapter)
        recyclerView.addItemDecoration(ItemDecorationWrapper(helper))
        // Removing both animators stops item swaps and state changes from animating when setData
        // replaces the pills.
        recyclerView.stateListAnimator = null
        recyclerView.itemAnimator = null
    }

    override fun getCurrentStickyConfig(): Any? = recyclerView.layoutManager?.onSaveInstanceState()

    override fun setData(data: DTFilterData?) {
        if(data == null){
            return
        }
        // isTracked is set on the data object itself, so binding the same object again never
        // reports a second impression. Data with impression tracking disabled is never marked.
        if(data.isTracked.not() && data.disableImpressionTracking().not()){
            data.isTracked = true
            // Impressions are only reported once the atomic UI kit has been initialised
            val trackingProvider = if (AtomicContextHolder.atomicGlobalContext != null) AtomicTrackingProviderImpl else null
            trackingProvider?.trackView(data)
        }

        filterData = data
        // A null pill list leaves the earlier pills in the adapter, while filterData is already
        // replaced.
        data.filterPills?.let {
            adapter.setItems(it)
        }
        // Only a Parcelable config is restored. A successful restore returns early, and otherwise
        // every bind, including one with no layout manager, scrolls back to position 0.
        val stateParcelable = filterData?.config?.takeIf { it is Parcelable } as? Parcelable
        if(stateParcelable != null){
            val layoutManager = recyclerView.layoutManager
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(stateParcelable)
                return
            }
        }
        recyclerView.scrollToPosition(0)
    }
}

/*
 * Contract for the aero bar holder that item views call back into. It adds pager control,
 * dismissal, item reordering and tooltip display on top of AeroBarActions, and redeclares
 * setExpanded. In the shown code ExpandableAeroBarViewHolder implements it, and
 * V2AeroBarItemViewWrapper passes it to its item view through a WeakReference.
 */
package com.zomato.android.zcommons.aerobar

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer

/**
 * Extended actions interface for AeroBar.
 * Extends AeroBarActions with additional methods.
 */
interface AeroBarActions2 : AeroBarActions {
    val isInToolbarActivity: Boolean
    val selectedPosition: Int

    fun resetPageMargin()

    override fun setExpanded(isExpanded: Boolean)

    fun onResume()

    fun showCrossButton()

    val itemCount: Int

    fun clearSelection()

    fun hideShadowContainer()

    fun setItemDimensions(itemHeight: Int, itemWidth: Int)

    fun setScrollEnabled(enable: Boolean)

    fun setInteraction(interaction: MultiCardAeroBarView.AeroBarEventListener)

    fun dismiss()

    fun promoteFirstItem()

    fun showTooltip(tooltipId: String?, tooltipView: View?, dataContainer: ZTooltipDataContainer?)
}

/*
 * Adapts the pill callbacks to a FiltersBottomSheet, which it holds directly. Only three callbacks
 * act. An attached pill is reported as an impression through the sheet's bottomSheetListener. A
 * tap on an applied pill or on a suggested pill goes to the sheet's handleFilterItemTap, with a
 * flag that tells the two apart. Every other callback is left empty, so those pill events are
 * dropped here.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import android.view.View
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.GuidedTourData
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import java.lang.ref.WeakReference

class FilterPillListener(
    val sheet: FiltersBottomSheet
) : PillView.PillListener {
    override fun onPillClickListener(data: ActionItemData?, trackingDataProvider: FilterObject.FilterItem) {
    }

    override fun onPillAttachToWindow(data: FilterObject.FilterItem) {
        // If the sheet has no bottomSheetListener, the impression is silently not tracked.
        sheet.bottomSheetListener?.trackOrderSchedulingImpression(data)
    }

    override fun setUpOSTour(view: WeakReference<View>, data: GuidedTourData?) {
    }

    @Suppress("UNUSED_PARAMETER")
    override fun showToolTip(view: WeakReference<View>, container: ZTooltipDataContainer?, s: String?) {
    }

    override fun onFilterPillClicked(s: String?, trackingEvent: UiTrackingEvent?) {
    }

    /**
     * Passing false marks the tap as coming from an already applied pill.
     */
    override fun onAppliedPillClicked(data: FilterObject.FilterItem) {
        (sheet::handleFilterItemTap)(data, false)
    }

    /**
     * Passing true marks the tap as coming from a suggested pill.
     */
    override fun onSuggestedPillClicked(data: FilterObject.FilterItem) {
        (sheet::handleFilterItemTap)(data, true)
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onBottomSheetPillClicked(dialogData: SearchData.FilterDialogObject) {
    }

    override fun updateHorizontalPillViewScrollPosition(i: Int) {
        // No Action needed.
    }

    override fun onFilterButtonClicked(state: FilterObject.FilterButtonState?, data: ActionItemData?) {
        // No Action needed.
    }

    override fun trackPillSnippetClickedWithPositionalData(data: PillRenderer.PillData?, trackingEvent: UiTrackingEvent?) {
        // No Action needed.
    }

    override fun onV2ModalFilterPillClicked(s: String?, item: FilterObject.FilterItem?) {
        // No Action needed.
    }

}

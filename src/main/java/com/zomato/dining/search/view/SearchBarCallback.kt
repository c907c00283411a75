/*
 * Connects search bar events to the fragment. A debounced text change tracks a "clear" event, sets
 * the search text, and 100 ms later on uiHandler runs handleSearchAction with the bar's action
 * item, tracking data and the view model's auto-complete flag. A bound right container shows a
 * tooltip when tooltip data exists. onSearchCleared runs the leading icon's click action or goes
 * back.
 */
package com.zomato.dining.search.view

import android.widget.FrameLayout
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.utils.TooltipAnimationProvider
import com.zomato.dining.utils.TooltipUtils
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.VSearchBar

class SearchBarCallback(private val fragment: DiningSearchV14Fragment) : VSearchBar.OnTextChangeListener {
    override fun onTextDebounced(clearedText: String) {
        // Tracking runs only when tracking data exists and h_2.b is non-null; the search proceeds
        // either way.
        if (fragment.searchBarData?.trackingDataList != null) {
            if (h_2.b != null) {
                AtomicInitConfig.trackSnippet(fragment.searchBarData, "clear", null)
            }
        }
        try {
            fragment.setSearchText(clearedText)
            // A NullPointerException from setting text or posting lands in the catch, which runs
            // the same search action at once instead of after the delay.
            fragment.uiHandler.postDelayed({
                fragment.handleSearchAction(
                    fragment.searchBarData?.actionItemData, fragment.searchBarData?.trackingDataList, null,
                    fragment.viewModel.enableAutoCompleteFlag
                )
            }, 100)
        }catch (ex: NullPointerException) {
            // The NullPointerException is logged only when h_2.b is non-null; the search action
            // still runs.
            if(h_2.b != null){
                CrashLogger.logException(ex)
            }
            fragment.handleSearchAction(
                fragment.searchBarData?.actionItemData, fragment.searchBarData?.trackingDataList, null,
                fragment.viewModel.enableAutoCompleteFlag
            )
        }
    }

    override fun onTextChanged(text: String) {
    }

    override fun onActionSelected(data: ActionItemData?) {
        // Activity and context may be null when the fragment is detached; they are passed as they
        // are.
        DiningClickActions.handleActionItem(actionItemData = data, activity = fragment.activity,
            context = fragment.context, flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER)
    }

    override fun onRightContainerBound(rightContainer: FrameLayout, toolTipProvider: SearchBarRightContainerData) {
        // No tooltip data means no tooltip; NoOpPopupListener makes taps on the tooltip do
        // nothing.
        toolTipProvider.toolTipDataContainer?.let{ tooltip ->
            TooltipUtils.showTooltip(
                fragment.activity,
                tooltip.id,
                rightContainer,
                tooltip,
                NoOpPopupListener(),
                TooltipAnimationProvider()
            )
        }
    }

    override fun onSearchCleared() {
        fragment.searchBarData?.leadingIcon?.trackingDataList?.let {
            if (h_2.b != null) {
                AtomicInitConfig.trackBatchAnalytics(fragment.searchBarData?.leadingIcon)
            }
        }
        // Run the leading icon's click action, or go back when it has none
        val clickAction = fragment.searchBarData?.leadingIcon?.clickAction
        if (clickAction != null) {
            // Matching ignores case, so "DISMISS_PAGE" also goes back; any other type goes to the
            // view model.
            if ("dismiss_page".equals(clickAction.actionType, ignoreCase = true)) {
                fragment.activity?.onBackPressed()
            } else fragment.viewModel.onActionItemClicked(clickAction)
        }else fragment.activity?.onBackPressed()
    }
}

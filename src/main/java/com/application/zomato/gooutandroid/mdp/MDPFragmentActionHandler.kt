/*
 * Turns snippet callbacks from the shared renderer list into calls on the owning MDPFragment and
 * its view model. A search or a date pick resets paging, hides the sticky header and refetches
 * with a search or filter request type. Clicks, icon taps and performed actions all go to the
 * fragment's handleAction. The expand toggle mirrors the fragment's pill interaction.
 */
package com.application.zomato.gooutandroid.mdp

import android.view.View
import androidx.core.view.forEach
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseActionHandler
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetDataType1
import com.application.zomato.eduikit.datesnippet.type1.DateSnippetType1Renderer
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.application.zomato.eduikit.filters.FilterPillData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * The fragment is held strongly here, and the activity reference may be null.
 */
class MDPFragmentActionHandler(
    private val fragment: MDPFragment,
    reference: WeakReference<FragmentActivity>?
) : BaseActionHandler(reference ?: WeakReference(null)) {


    override fun onSearchTextChanged(query: String) {
        fragment.viewModel.searchQuery = query
        fragment.binding?.headerHiddenContainer?.visibility = View.GONE
        // The page resets to 0 before the request, so search results start from the first page.
        fragment.viewModel.currentPage = 0
        fragment.requestData(RequestType.REQUEST_TYPE_SEARCH)
    }

    override fun onBackClicked() {
        // Does nothing when the fragment has no activity.
        fragment.activity?.onBackPressed()
    }

    override fun onActionClicked(data: ActionItemData?) {
        fragment.handleAction(data)
    }

    override fun onFilterPillChanged(filterPill: FilterPillData?) {
        fragment.viewModel.filterManager.onFilterPillClick(fragment.filterAdapter, filterPill, null)
    }

    override fun onBooleanChanged(boolean: Boolean?) {
        // Null counts as collapsed for the flag, but the raw nullable value is passed to
        // updatePeekHeight.
        fragment.isExpanded = boolean == true
        fragment.bottomSheetBehavior?.isExpandedState = fragment.isExpanded
        fragment.bottomSheetBehavior?.updatePeekHeight(boolean)
        fragment.updateElevationAndPadding()
        MDPFragment.updateOverlayAlpha(fragment)
        if (boolean == true) {
            fragment.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onIconClick(iconData: IconData?) {
        fragment.handleAction(iconData?.clickAction)
    }

    override fun performAction(actionData: ActionItemData?, view: View?) {
        fragment.handleAction(actionData)
    }

    override fun onDateSnippetClick(actionData: ActionItemData?, data: DTDateSnippetItemDataType1?) {
        // Tapping the date that is already selected does nothing.
        if (data?.isSelected == true) {
            return
        } else {
            // Clears the flag on every date item of every date snippet in headerItems, so at most
            // the tapped item stays selected.
            fragment.viewModel.headerItems.value?.forEach {
                (it as? DTDateSnippetDataType1)?.items?.filterIsInstance<DTDateSnippetItemDataType1>()?.forEach { item ->
                    item.isSelected = false
                }
            }
            data?.isSelected = true
            val dateSnippetData = fragment.viewModel.headerItems.value
                ?.firstOrNull { it is DTDateSnippetDataType1 } as? DTDateSnippetDataType1
            // Each header child is rebound with the first date snippet only, through an
            // UpdateUiPayload.
            fragment.binding?.headerContainer?.forEach {
                (it as? SingleSnippetLayout)?.rebindPayloads(
                    dateSnippetData,
                    arrayListOf(DateSnippetType1Renderer.UpdateUiPayload(dateSnippetData))
                )
            }


            // A missing id is stored as an empty string. Paging then resets and the page refetches
            // as a filter request.
            fragment.viewModel.selectedDateId = data?.identity?.id ?: ""
            fragment.binding?.headerHiddenContainer?.visibility = View.GONE
            fragment.viewModel.currentPage = 0
            fragment.requestData(RequestType.REQUEST_TYPE_FILTER)

        }
    }

}

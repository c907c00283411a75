/*
 * Routes user interactions from home list snippets to the fragment and its view model. Collapsible
 * and filter-pill changes act on the shared universal adapter, and the scroll-to-top button
 * rewinds the list. performAction dispatches by action type: it scrolls to a snippet by id,
 * switches tabs, or clears pill filters and refetches. Any other action goes to
 * DiningCommunicatorUtils, with a HideLoaderCallback to clean up on error. Tab clicks reset the
 * list to the top and clear the sticky position and the header media.
 */
package com.application.zomato.gooutandroid.home.homelist

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.filters.common.FilterGroup
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.utils.SnippetToggleUpdater
import com.application.zomato.gooutandroid.home.search.SearchListTabCallback
import com.quavaren.snippetregistrykt.protos.ScrollToSnippetActionData
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.application.zomato.eduikit.base.DTBaseSnippetData
import java.lang.ref.WeakReference

class SnippetActionListener(
    private val fragment: HomeListFragment,
    activity: WeakReference<FragmentActivity>
) : BaseActionHandler(activity) {

    override fun onCollapsibleChanged(data: EdCollapsibleViewData?) {
        with(HomeListFragment.Companion) {
            SnippetToggleUpdater.refreshCollapsibleSpotlight(
                fragment.universalAdapter,
                data
            )
        }
    }

    override fun onScrollToTopClicked() {
        with(HomeListFragment.Companion) {
            // The button container is hidden right away, before the list scrolls back to row 0.
            fragment.binding?.let { binder ->
                binder.container.visibility = View.GONE
                // Scroll the list back to the top and expand the app bar
                SpanUtils.scrollToPosition(binder.videoList, 0)
                binder.appBar.setExpanded(true, true)
            }
        }
    }

    override fun onFilterPillChanged(data: FilterPillData?) {
        fragment.binding?.videoList?.let {
            // While a layout pass is running and the list is not idle, the pill click is dropped
            // and never reaches the filter manager.
            if (it.isComputingLayout) {
                fragment.binding?.videoList?.scrollState?.let { scrollState ->
                    if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        return
                    }
                } ?: return
            }
        }

        // Filter handling is passed to the view model's filter manager, together with the adapter
        // and sticky helper it uses to update the list.
        fragment.viewModel.filterManager.onFilterPillClick(
            adapter = fragment.universalAdapter,
            data = data,
            helper = fragment.stickyHelper
        )
    }

    override fun performAction(actionItemData: ActionItemData?, clickSource: View?) {
        val actionType = actionItemData?.actionType

        when (actionType) {
            "scroll_to_snippet" -> {
                (actionItemData?.actionData as? ScrollToSnippetActionData)?.let { data ->
                    val targetId = data.identity?.id

                    fragment.binding?.let { binding ->

                        val adapter = fragment.universalAdapter
                        val helper = fragment.smoothScroller

                        if (targetId != null) {
                            // Errors while locating or scrolling to the snippet are caught here
                            runCatching {

                                // A linear search keeps the first row whose DTBaseSnippetData
                                // identity id matches. Rows of other types never match, and -1
                                // means no row was found. For example, ids [a, b, b] with target b
                                // give index 1.
                                var targetIndex = -1

                                adapter?.items?.forEachIndexed { index, item ->
                                    val itemId =
                                        (item as? DTBaseSnippetData)?.identity?.id

                                    if (targetIndex == -1 && targetId == itemId) {
                                        targetIndex = index
                                    }
                                }

                                // When no row matches, nothing scrolls and the app bar is left as
                                // it is.
                                if (targetIndex != -1) {

                                    // The app bar collapses, then the shared smoothScroller is
                                    // retargeted to the found index and started on its own layout
                                    // manager.
                                    fragment.binding?.appBar?.setExpanded(false)
                                    helper?.let {
                                        it.targetPosition = targetIndex
                                        it.layoutManager?.startSmoothScroll(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            "switch_tab" -> {

                val data = actionItemData?.actionData as? SwitchTabActionData
                fragment.binding?.let {
                    val tabSnippet = it.tabSnippet
                    // The tab switch runs through the tab snippet's invoker, which skips the tab's
                    // own click handling while it selects the tab.
                    val deferredAction =
                        SearchListTabCallback(
                            0,
                            tabSnippet,
                            data
                        )
                    tabSnippet.syncInvoker.runWhileFlagged(deferredAction)
                    fragment.animateTabSwitch(data)
                }
            }

            "clear_filters" -> with(HomeListFragment.Companion) {
                // Removes only the pill filter group for the current layout, then refetches with
                // source "filter" so the list reflects the cleared filters.
                fragment.viewModel.filterManager.removeFilterGroups(
                    fragment.viewModel.requestManager.layoutType,
                    FilterGroup.FILTER_GROUP_PILL
                )
                fragment.viewModel.fetchHomeData("filter")
            }

            else -> {
                val actionsHandler = androidx.media3.common.util.a_2.a

                // Other action types are forwarded only when actionsHandler is non-null; otherwise
                // they are ignored. Forwarded actions report back through HideLoaderCallback,
                // which hides row loaders and shows any error message.
                actionsHandler?.let { action ->
                    DiningCommunicatorUtils.sendActionItem(
                        context = action,
                        reference = WeakReference(fragment.activity),
                        data = actionItemData,
                        addOnSuccessAction = HideLoaderCallback(fragment),
                        adapterRef = WeakReference(fragment.universalAdapter)
                    )
                }
            }
        }
    }

    override fun onTabSnippetClick(tabItem: TabItem?) {
        with(HomeListFragment.Companion) {

            // A tab click resets the list in order: it starts the tab animation, hides the rounded
            // image, clears the sticky position with -1, jumps to row 0 without animation, expands
            // the app bar, and clears header media.
            fragment.animateTabSwitch(tabItem?.clickAction?.actionData as? SwitchTabActionData)
            fragment.binding?.roundedImage?.visibility = View.GONE
            fragment.stickyHelper.updateStickyPosition(-1)
            fragment.binding?.videoList?.scrollToPosition(0)
            fragment.binding?.appBar?.setExpanded(true)

            fragment.clearHeaderMedia()
        }
    }

}

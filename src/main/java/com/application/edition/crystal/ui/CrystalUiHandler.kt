/*
 * Runs one of several unrelated UI callbacks, picked by the branch fixed at construction: target
 * is the object each branch casts to its own type, and p1 is the callback argument. A branch given
 * a target or argument of another type throws at its first cast. Most branches act for their side
 * effects and return Unit, while branch 5 returns a Boolean and branch 6 an Int, so only those
 * results carry data. Branch values outside 0 to 7 fall to the last case.
 */
package com.application.edition.crystal.ui

import android.view.View
import android.widget.Toast
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingFragment
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.utils.UpdateTabItemChildDataProvider
import com.zomato.android.zcommons.v2_filters.bottomsheet.ShowMoreV2FiltersFragment
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.chatcorekit.network.response.Feedback
import com.zomato.chatsdk.viewmodels.FeedbackActivityViewModel
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import ticketnew.android.ui.R

class CrystalUiHandler(
    val target: Any?,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (branch) {
            0 -> {
                // The View argument is only cast; the alpha passed on to the header is the
                // fragment's own targetAlpha.
                val view = p1 as View
                val headerBinding = (target as CrystalFragment).headerBinding
                headerBinding.headerContainer.onAlphaChanged(target.targetAlpha)
                Unit
            }
            1 -> {
                val loading = p1 as Boolean?
                if (loading == true) {
                    val binding = (target as NotificationSettingFragment).binding
                    binding?.button?.updateLoadingState(null, false)
                    Toast.makeText(target.context, "Changes Saved", Toast.LENGTH_SHORT).show()
                    val viewModel = target.viewModel
                    val imInUiMap = viewModel.uiSettingsMap
                    // Copies every shown setting into savedSettingsMap, overwriting keys already
                    // there, so the saved state matches the UI before the bottom container is
                    // hidden.
                    for ((key, value) in imInUiMap) {
                        viewModel.savedSettingsMap[key] = value
                    }
                    (target as NotificationSettingFragment).setBottomContainerVisible(false)
                }
                Unit
            }
            2 -> {
                // Null is treated like false, so the close button stays visible and is restyled.
                val isNewRcFlow: Boolean? = p1 as Boolean?
                if (isNewRcFlow == true) {
                    (target as DetailedScratchCardActivity).binding.closeButton.visibility = View.GONE
                } else {
                    (target as DetailedScratchCardActivity).binding.closeButton.visibility = View.VISIBLE
                    ViewUtils.styleIcon(
                        ResourceUtils.getDimensionPixelSize(R.dimen.size24),
                        ResourceUtils.getColor(target, R.color.sushi_white),
                        (target as DetailedScratchCardActivity).binding.closeButton,
                    )
                }
                Unit
            }
            3 -> {
                val tabItemUtils = p1 as UpdateTabItemChildDataProvider?
                val fragment = target as ShowMoreV2FiltersFragment
                // A null provider, a missing adapter or RecyclerView, or a running layout pass
                // drops the update, and nothing here retries it.
                if (tabItemUtils != null) {
                    val mergedAdapter = fragment.adapter
                    val recyclerView = fragment.recyclerView
                    // Skip the update while the list is in a layout pass
                    if (mergedAdapter != null && (recyclerView != null && !recyclerView.isComputingLayout)) {
                        tabItemUtils.updateAdapter(mergedAdapter)
                    }
                }
                Unit
            }
            4 -> {
                val activity = target as FeedbackActivity
                // The argument must be a non-null Boolean; feedback from the intent is bound
                // directly when it is a Feedback, otherwise the view model fetches it, and nothing
                // happens if that view model is null.
                if (p1 as Boolean) {
                    val feedback = activity.intent.getSerializableExtra("feedback") as? Feedback
                    if (feedback != null) {
                        activity.bindFeedback(feedback)
                    } else {
                        val viewModel: FeedbackActivityViewModel? = activity.viewModel
                        if (viewModel != null) {
                            viewModel.fetchFeedback()
                        }
                    }
                } else {
                    activity.updateRetryState(true, false)
                }
                Unit
            }
            5 -> {
                val position = p1 as Int
                val adapter = target as UniversalAdapter
                // The result is true for any item that is not EmptySnippetData, including a null
                // item.
                val data = adapter.getItem(position) as UniversalRvData?
                val items = adapter.items
                val previousData = HelperUtils.getItemOrNull(position - 1, items) as UniversalRvData?
                val nextData = HelperUtils.getItemOrNull(position + 1, items) as UniversalRvData?
                data !is EmptySnippetData
            }
            6 -> {
                // Returns the sushi_spacing_base dimension in pixels from the view holder's
                // resources, the same for every margin value.
                val margin = p1 as Int
                (target as HorizontalListViewHolder).recyclerView.resources
                    .getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            7 -> {
                // Only true shows the loading view; null or false hides it, and a null loadingView
                // is skipped.
                val isLoading: Boolean? = p1 as Boolean?
                (target as GiftCardOrderSummaryFragment).loadingView?.visibility =
                    if (isLoading == true) View.VISIBLE else View.GONE
                Unit
            }
            else -> {
                (target as ADCBTouchPointsActivity).binding.headerText.text = p1 as String?
                Unit
            }
        }
    }
}

/*
 * Handles image-text snippet clicks on the rewards listing. A reward-info action opens the reward
 * detail bottom sheet with a shared element transition from the clicked view, and other action
 * types go to the base handler's performAction. Repeated taps are throttled by the view model's
 * transitionRunning flag, which is set here and cleared 500 ms later. Missing action data shows a
 * toast and logs an exception, while a null clicked view only logs one.
 */
package com.application.zomato.gooutandroid.rewards

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.bottomsheet.rewards.DTRewardDetailBottomSheet
import com.application.edition.commons.bottomsheet.rewards.OpenDTRewardDetailBottomSheetData
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.utils.Utils
import com.application.zomato.eduikit.imagetext.type26.DTImageTextSnippetDataType26
import com.quavaren.snippetregistrykt.protos.OpenRewardInfoBottomSheetData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

class RewardsListingActionHandler(val fragment: DTRewardsListingFragment, weakFragmentActivity: WeakReference<FragmentActivity?>) : BaseActionHandler(weakFragmentActivity) {
override fun onImageTextClick(view: View?, snippet : DTImageTextSnippetDataType26?, actionItemData: ActionItemData?) {
    when (actionItemData?.actionType) {
        "open_reward_info_bottom_sheet_data" -> {

            // Ignores clicks while an earlier one is still inside its 500 ms window, so a second
            // tap in that window opens nothing.
            if (fragment.viewModel.transitionRunning) return

            // The flag is set before the cast below, so even a click whose data fails to cast
            // starts the 500 ms block.
            fragment.viewModel.transitionRunning = true
            fragment.viewModel.resetTransitionRunningAfterDelay()

            val openRewardInfoData = actionItemData.actionData as? OpenRewardInfoBottomSheetData

            if (openRewardInfoData != null) {
                val bottomSheetData = OpenDTRewardDetailBottomSheetData.fromOpenRewardInfoData(openRewardInfoData);

                // Carries the clicked snippet and the view's width and height to the sheet; both
                // sizes are null when view is null.
                val clickedSnippet = DTRewardDetailBottomSheet.DTRewardDetailSharedTransitionData(snippet, view?.width, view?.height)

                DTRewardDetailBottomSheet.newInstance(bottomSheetData, true, clickedSnippet).apply {
                    if (view != null) {
                        // The clicked view is mapped to the shared element name TOP_SNIPPET when
                        // the sheet replaces the current fragment.
                        Utils.replaceFragment(
                                fragmentManager = fragment.activity?.supportFragmentManager,
                                fragment = this@apply,
                                false,
                                sharedElements = listOf(Utils.SharedElementTransitionMapping(view, "TOP_SNIPPET")),
                                primaryNavigationFragment = fragment)
                    } else {
                        CrashLogger.logException(Throwable("Cannot open DTRewardDetail Bottom Sheet, clicked view null"))
                    }
                }
            } else {
                ChatViewUtils.showToastIfAdded(fragment, fragment.getString(R.string.something_went_wrong))
                CrashLogger.logException(Throwable("Cannot open DTRewardDetail Bottom Sheet, actionItemData null"))
            }
        }
        else -> performAction(actionItemData, view)
 }
}
}

/*
 * Routes clicks from many screens and snippets through one View.OnClickListener. Each instance
 * pairs an untyped target with an integer actionId, and onClick casts target to the type that
 * actionId implies, then runs that type's handler. The pairing must be right when the dispatcher
 * is built, because the branches cast target without checking its type, and a mismatch throws
 * ClassCastException at click time. Most branches read the target's interaction or listener and
 * pass it the target's current data or click action; when that listener is null, the click does
 * nothing. Any actionId other than 0 through 17 falls to the wallet top-up branch.
 */
package com.application.edition.login.ui.fragment

import android.view.View
import com.application.zomato.eduikit.checkbox.type3.CheckBoxType3View
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetType12View
import com.application.zomato.eduikit.imagetext.type28.ImageTextSnippetView
import com.application.zomato.eduikit.imagetext.type44.ImageTextType44Snippet
import com.application.zomato.eduikit.navigation.hubs.DTHubsNavigationHeaderView
import com.application.zomato.eduikit.railsnippet.type1.EdRailSnippetView
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageHeader
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippet
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType7View
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.ImageTextV2Type71View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type14.V4ImageTextSnippetType14View
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoViewHolder
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardType1Holder
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.TextButtonSnippetType6View
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

// Shared click listener; actionId selects the target type and the handler that runs
class OnClickDispatcher(
    val target: Any,
    val actionId: Int,
) : View.OnClickListener {
    /**
     * The branch is chosen only by the dispatcher's own actionId, and the clicked view is used
     * only in case 7.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                val fragment = target as LoginBottomSheetFragment
                // Builds the launch intent from the fragment's context and hands it to
                // loginLauncher; this branch reads no result itself.
                fragment.loginLauncher.launch(
                    fragment.commonsUtils.getLaunchIntent(fragment.requireContext())
                )
            }
            1 -> {
                val snippet = target as CheckBoxType3View
                val action = snippet.interaction
                if (action != null) {
                    var item = snippet.currentData
                    // Flips the switch: null or false becomes true and true becomes false, because
                    // the comparison `!= true` treats null as not true. The item is then passed to
                    // onItemChanged already flipped.
                    item?.let { it.isSwitchEnabled = it.isSwitchEnabled != true }
                    item?.let { action.onItemChanged(it) }
                }
            }
            2 -> {
                val snippet = target as EdImageTextSnippetType12View
                val action = snippet.interaction
                if (action != null) {
                    // The safe calls let a missing data, container or icon reach onFooterAction as
                    // a null action instead of skipping the call.
                    val actionData = snippet.data?.bottomContainerData2?.leftIconData?.clickAction
                    action.onFooterAction(actionData)
                }
            }
            3 -> {
                val snippet = target as ImageTextSnippetView
                val action = snippet.interaction
                if (action != null) {
                    // A missing snippetData or bottom button still reaches onItemLongClick, as a
                    // null action.
                    val actionData = snippet.snippetData?.bottomButtonData?.clickAction
                    action.onItemLongClick(actionData)
                }
            }
            4 -> {
                val snippet = target as ImageTextType44Snippet
                val callback = snippet.interaction
                if (callback != null) {
                    val callbackData = snippet.data?.clickAction
                    callback.onPrimaryAction(callbackData)
                }
            }
            5 -> {
                // The activity is resolved from the header view's context; if none is found, the
                // click does nothing.
                val activity = ViewUtils2.getActivity((target as DTHubsNavigationHeaderView).context)
                activity?.onBackPressed()
            }
            6 -> {
                val snippet = target as EdRailSnippetView
                val interaction = snippet.interaction
                if (interaction != null) {
                    val interactionData = snippet.snippetData?.clickAction
                    interaction.onItemSecondaryClick(interactionData)
                }
            }
            7 -> {
                val fragment = target as ChatMainWindowFragment
                fragment.chatWindow.scrollTo(ScrollType.BETTER_SMOOTH)
                // The clicked view is hidden once the scroll has been requested; the non-null
                // assertion requires onClick to receive a real view here.
                view!!.visibility = View.GONE
            }
            8 -> {
                // Runs the header action if there is one, otherwise notifies the listener unless the status is pending
                val fragment = target as ZPayDiningStatusFragment
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    // The value of loadingLD is cast to a page header. If the header carries an
                    // action item, the view model handles it and the early return skips the
                    // listener below.
                    val statusPageHeader = viewModel.loadingLD?.value as ZPayDiningStatusPageHeader?
                    val actionClicked = statusPageHeader?.actionItemData
                    if (actionClicked != null) {
                        viewModel.onActionClicked(actionClicked, null)
                        return
                    }
                }
                // Reached when the view model, the header or its action item is null. Only the
                // status "pending" suppresses the event; a null status still notifies the
                // listener, because null != "pending".
                val status = fragment.viewModel?.pageData?.status
                if (status != "pending") {
                    fragment.listener?.onEvent()
                }
            }
            9 -> {
                val snippet = target as DropdownSnippet
                val action = snippet.controller
                // Only the end-icon callback runs, so a null controller turns the click into a
                // no-op.
                action?.onEndIconClicked()
            }
            10 -> {
                val snippet = target as HeaderSnippetType7View
                val callback = snippet.interactionListener
                if (callback != null) {
                    // currentData is passed as it stands, including null.
                    callback.onHeaderSnippetType7BottomContainerButtonClicked(snippet.currentData)
                }
            }
            11 -> {
                val snippet = target as InteractiveSnippetType3View
                // The dropdown object may be null here; the snippet itself goes in as the second
                // argument.
                snippet.showRadioDropdown(
                    snippet.data?.radioDropdownObject,
                    snippet
                )
            }
            12 -> {
                val snippet = target as ImageTextV2Type71View
                val callback = snippet.listener
                if (callback != null) {
                    callback.onV2Type71SnippetClick(snippet.data)
                }
            }
            13 -> {
                val snippet = target as V4ImageTextSnippetType14View
                val data = snippet.data
                if (data != null) {
                    val selected = data.isSelected
                    // Toggles selection: true becomes false and false becomes true, while null
                    // stays null because `?.not()` skips it. The toggle runs before the callback,
                    // so the listener sees the updated value.
                    data.isSelected = selected?.not()
                }
                val callback = snippet.listener
                if (callback != null) {
                    callback.onV4ImageTextSnippetType14Clicked(snippet.data)
                }
            }
            14 -> {
                val snippet = target as InfoRailType5View
                val callback = snippet.listener
                if (callback != null) {
                    callback.onInfoRailType5ButtonClicked(snippet.data)
                }
                // Tracking runs only when this reference is non-null, and it runs after the
                // listener has been notified. The button data is tracked, with 14 passed through
                // unchanged as the last argument.
                if (co.touchlab.kermit.h_2.b != null) {
                    val trackingData = snippet.data
                    val actionData = trackingData?.buttonData
                    TrackingProvider.Defaults.trackClick(
                        AtomicInitConfig.instance,
                        actionData,
                        null,
                        14
                    )
                }
            }
            15 -> {
                val viewHolder = target as ZV2ResCardVideoViewHolder
                val data2 = viewHolder.currentData
                // The safe cast yields null for any other data type, which leaves hasAudio null.
                // Only hasAudio == 1 acts on the click; 0, null or any other value ignores it.
                val resCardVideoData11 = data2 as? ZV2ResCardVideoData11
                val hasAudio = resCardVideoData11?.videoData?.snippetVideoConfig?.hasAudio
                if (hasAudio == 1) {
                    // The new sound state is the opposite of VideoPreferences.defaultAutoplay; for
                    // example, defaultAutoplay false gives true.
                    val soundState = !VideoPreferences.defaultAutoplay
                    viewHolder.setSoundState(soundState)
                    val viewHolderInteraction = viewHolder.interaction
                    if (viewHolderInteraction is ZV2ResCardVideoViewHolder.VideoInteraction) {
                        // currentData already passed the safe cast above, so this cast holds
                        // unless currentData changed in between.
                        val stateData = viewHolder.currentData as ZV2ResCardVideoData11
                        val muteAction = viewHolderInteraction
                        muteAction.onMuteButtonClicked(stateData, soundState)
                    }
                }
            }
            16 -> {
                val holder = target as ScratchCardType1Holder
                val listener = holder.listener
                // With no listener attached, the button click does nothing.
                if (listener != null) {
                    listener.onScratchCardSnippetType1ButtonClicked(holder.data)
                }
            }
            17 -> {
                val snippet = target as TextButtonSnippetType6View
                // Tracking here depends on the logger being set and runs before the interaction,
                // the reverse of the order in case 14. The whole suffixIcon is tracked, while the
                // interaction receives only its clickAction.
                if (AtomicContextHolder.logger != null) {
                    val trackingData = snippet.snippetData
                    val titleData = trackingData?.titleData
                    var actionData = titleData?.suffixIcon
                    TrackingProvider.Defaults.trackClick(
                        AtomicInitConfig.instance,
                        actionData,
                        null,
                        14
                    )
                }
                val interaction = snippet.interaction
                if (interaction != null) {
                    val interactionData = snippet.snippetData?.titleData?.suffixIcon?.clickAction
                    interaction.onZTextButtonSnippetType6TitleClicked(interactionData)
                }
            }
            else -> {
                val activity = target as TopUpWalletActivity
                // The amount is taken from whatever text the retry button currently shows,
                // converted to a string.
                activity.viewModel.setAmount(activity.binding.retryButton.text.toString())
            }
        }
    }

}

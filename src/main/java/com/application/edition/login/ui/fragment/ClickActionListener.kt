/*
 * Dispatches clicks from many unrelated screens through one View.OnClickListener, choosing the
 * branch by the integer action fixed at construction. Each branch casts the stored target to one
 * specific view, view holder, fragment or activity type, then forwards the click to that object's
 * interaction listener, view model or a shared helper. Because the target is held as Any, the
 * caller must pair each code with its matching type, or the cast throws ClassCastException only
 * when the click happens. Nothing besides the two constructor values is kept between clicks.
 */
package com.application.edition.login.ui.fragment

import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.checkbox.type3.CheckBoxType3View
import com.application.zomato.eduikit.navigation.hubs.DTHubsNavigationHeaderView
import com.application.zomato.eduikit.ticketsnippet.type1.TicketSnippetType1View
import com.application.zomato.gooutandroid.init.atomic.GoOutTrackingProvider
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.chatsdk.chatuikit.rv.viewholders.AudioViewHolder
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType6View
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.V3ImageTextSnippetType53ViewHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoViewHolder
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.TextButtonSnippetType6View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetViewHolder
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

/*
 * Shared click listener for several views; [action] selects which click
 * handling is run on [target].
 */
class ClickActionListener(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * The clicked view v is only used by branch 4; every other branch works purely on the target.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The helper is nullable, so when it is absent the click opens nothing and fails
                // silently.
                val customActionUtil = h_2.b
                customActionUtil?.openDeeplink(
                    (target as LoginBottomSheetFragment).requireContext(),
                    "edition://dt_webview?url=https://cdn.example/privacy_policy.html&title=Privacy Policy"
                )
            }
            1 -> {
                val interaction = (target as CheckBoxType3View).interaction
                // Re-selects the checkbox's current data, passing null as the second argument.
                interaction?.setSelected((target as CheckBoxType3View).currentData, null)
            }
            // If no activity can be resolved from the view's context, the safe call skips the back
            // press.
            2 -> ViewUtils2.getActivityFromContext((target as DTHubsNavigationHeaderView).context)?.onBackPressed()
            3 -> {
                val interaction = (target as TicketSnippetType1View).interaction
                interaction?.onItemClicked((target as TicketSnippetType1View).snippetData?.clickAction)
            }
            4 -> {
                (target as ChatMainWindowFragment).chatWindow.scrollTo(ScrollType.BETTER_SMOOTH)
                // The clicked view itself is hidden, not the target, after the scroll request has
                // been issued.
                v.setVisibility(View.GONE)
            }
            5 -> {
                // Playback is toggled only while the holder has a lifecycle owner; otherwise the
                // click is ignored.
                if ((target as AudioViewHolder).lifecycleOwner != null) {
                    val interactionListener = (target as AudioViewHolder).interactionListener
                    interactionListener?.togglePlayback()
                }
            }
            6 -> {
                val interaction = (target as HeaderSnippetType6View).interaction
                interaction?.onHeaderSnippetType6BottomContainerButtonClicked(
                    (target as HeaderSnippetType6View).currentData
                )
            }
            // The snippet is passed both as receiver and as argument, and a null data object
            // yields a null dropdown argument rather than skipping the call.
            7 -> {
                (target as InteractiveSnippetType3View).showRadioDropdown(
                    (target as InteractiveSnippetType3View).data?.radioDropdownObject,
                    target as InteractiveSnippetType3View
                )
            }
            // The listener callback needs a non-null bottom container, but the tracking call below
            // runs in every case and may receive null.
            8 -> {
                val bottomContainer =
                    (target as ImageTextSnippetType34View).snippetData?.bottomContainer
                if (bottomContainer != null) {
                    val interaction = (target as ImageTextSnippetType34View).interaction
                    interaction?.onImageTextSnippetDataType34BottomContainerClicked(bottomContainer)
                }
                // Tracking is only sent once the atomic UI handler has been registered
                val customActionUtil =
                    if (AtomicContextHolder.initHandler != null) GoOutTrackingProvider else null
                customActionUtil?.trackEvent(
                    (target as ImageTextSnippetType34View).snippetData?.bottomContainer
                )
            }
            9 -> {
                val listener = (target as V3ImageTextSnippetType53ViewHolder).listener
                listener?.onZV3ImageTextSnippetType53Clicked(
                    (target as V3ImageTextSnippetType53ViewHolder).data
                )
            }
            10 -> {
                // If there is no interaction, nothing happens; the second argument is always null
                // and the secondary click action comes from the same current data.
                val interaction = (target as ZV2ResCardVideoViewHolder).interaction
                if (interaction != null) {
                    interaction.onRestaurantClick(
                        (target as ZV2ResCardVideoViewHolder).currentData,
                        null,
                        (target as ZV2ResCardVideoViewHolder).currentData?.secondaryClickAction
                    )
                }
            }
            11 -> {
                // Unlike branch 8, tracking here runs before the listener callback and receives
                // the left button data rather than the whole container.
                val customActionUtil =
                    if (AtomicContextHolder.initHandler != null) GoOutTrackingProvider else null
                customActionUtil?.trackEvent(
                    (target as TextButtonSnippetType6View).snippetData?.bottomContainer?.leftButtonData
                )
                val interaction = (target as TextButtonSnippetType6View).interaction
                interaction?.onZTextButtonSnippetType6LeftButtonClicked(
                    (target as TextButtonSnippetType6View).snippetData
                        ?.bottomContainer?.leftButtonData?.clickAction
                )
            }
            12 -> {
                // Both the click action and the id are read from the same snippet data, so each is
                // null when the data is null.
                val listener = (target as VideoSnippetViewHolder).listener
                listener?.onVideoSnippetType4Clicked(
                    (target as VideoSnippetViewHolder).snippetData?.clickAction,
                    (target as VideoSnippetViewHolder).snippetData?.id
                )
            }
            13 -> {
                val fragment = target as GiftCardLandingPageFragment
                // The activity is read only while the fragment is added, and the following check
                // also rejects finishing or destroyed activities, so a late click does nothing.
                val activity = fragment.takeIf { it.isAdded }?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val clickAction = fragment.viewModel?.bottomButtonData?.value?.clickAction
                    if (clickAction != null) {
                        // The click action is handled before tracking, and tracking receives the
                        // whole bottom button data, which is read again from the view model.
                        WalletActionUtils.handleClickAction(activity, clickAction, null, fragment.source!!)
                        val customActionUtil =
                            if (AtomicContextHolder.initHandler != null) GoOutTrackingProvider else null
                        customActionUtil?.trackEvent(fragment.viewModel?.bottomButtonData?.value)
                    }
                }
            }
            // When the view model is null, the click has no effect.
            14 -> (target as PaymentOptionsBottomSheet).viewModel?.onBottomButtonClicked()
            else -> {
                (target as TopUpWalletActivity).viewModel.setAmount(
                    (target as TopUpWalletActivity).binding
                        .submitButton.button.text.toString()
                )
            }
        }
    }
}

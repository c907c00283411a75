/*
 * Serves many screens with one click listener class: each instance pairs a target object with an
 * integer type, and onClick casts the target to the class that type selects and runs that class's
 * click behaviour. Most branches pass a click action or bound data from the target to its
 * interaction callback. Others change state directly, such as inflating a video player, flipping a
 * checkbox or closing a sheet. A type paired with a target of another class makes the cast throw,
 * and any type outside 0 to 19 is treated as a payment snippet.
 */
package com.application.edition.login.ui.fragment

import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.billboardsnippets.type3.BillBoardSnippetType3View
import com.application.zomato.eduikit.imagetext.type38.EdImageTextSnippetView
import com.application.zomato.eduikit.pillsnippet.PillSnippetView
import com.application.zomato.eduikit.spotlightsnippet.type2.containers.DSpotlightBottomContainerType1
import com.application.zomato.eduikit.textsnippet.type11.EdTextSnippetType11View
import com.application.zomato.eduikit.utils.hasToggleAction
import com.application.zomato.eduikit.youtubeplayer.utils.YouTubeDataBinder
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.GenerateOtpRequest
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.android.zcommons.dialogs.ZBlurDialogFragment
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.molecules.CheckableHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextType11ClickHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetType30View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetType43View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ImageTextSnippetType80View
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View
import ticketnew.android.ui.R

/**
 * Target and type are fixed at construction, so an instance always runs the same branch against
 * the same object.
 */
class SnippetClickHandler(val target: Any?, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // From: OTPFragment
                val fragment = target as OTPFragment
                // useAccentColor gates resending: while it is true a click asks for a new SMS OTP,
                // then clears the flag so later clicks do nothing until it is set again, refreshes
                // the buttons and restarts the countdown if one exists.
                if (fragment.useAccentColor) {
                    fragment.loginViewModel.generateOtp(false, GenerateOtpRequest.FlowType.FLOW_TYPE_SMS)
                    fragment.useAccentColor = false
                    fragment.updateButtons()
                    fragment.countDownTimer?.start()
                }
            }
            1 -> {
                // From: BillBoardSnippetType3View
                val view = target as BillBoardSnippetType3View
                view.interaction?.onActionClicked(view.snippetData?.clickAction)
            }
            2 -> {
                // From: EdImageTextSnippetView
                val view = target as EdImageTextSnippetView
                view.interaction?.onActionClick(view.currentType?.buttonData?.clickAction)
            }
            3 -> {
                // From: EdImageTextSnippetType8View
                 val view = target as com.application.zomato.eduikit.imagetext.type8.EdImageTextSnippetView
                 view.interaction?.onPrimaryAction(view.boundData?.rightIcon?.clickAction)
            }
            4 -> {
                // From: PillSnippetView
                val view = target as PillSnippetView
                view.interaction?.onActionClick(view.pillData?.rightIconData?.clickAction)
            }
            5 -> {
                // From: DSpotlightBottomContainerType1
                 val view = target as DSpotlightBottomContainerType1
                 // With toggle data, the action sent depends on its state: a selected toggle sends
                 // stateSelected's action, and any other state sends stateUnselected's. Without
                 // toggle data the plain button's action is sent.
                 if (view.spotlightData?.toggleButtonData != null) {
                     view.interaction?.onActionClick(
                         if (view.spotlightData?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED)
                             view.spotlightData?.toggleButtonData?.stateSelected?.clickAction
                         else
                             view.spotlightData?.toggleButtonData?.stateUnselected?.clickAction
                     )
                     // After dispatch, runAfterLayout is called on the button only when
                     // hasToggleAction is true for the toggle data.
                     if (view.spotlightData?.toggleButtonData != null && view.spotlightData!!.toggleButtonData!!.hasToggleAction()) {
                         view.button?.runAfterLayout(null, true)
                     }
                 } else {
                     view.interaction?.onActionClick(view.spotlightData?.button?.clickAction)
                 }
            }
            6 -> {
                // From: EdTextSnippetType11View
                 val view = target as EdTextSnippetType11View
                 if (view.interaction != null) {
                     // The click action is only read here; nothing is dispatched.
                     view.data?.clickAction
                 }
            }
            7 -> {
                 val view = target as YouTubeSnippetType1View
                 val binding = view.binding
                 // The stub has a parent only until it is first inflated. So the first click
                 // inflates the player, adds its two listeners and rounds its corners, and later
                 // clicks skip to binding.
                 if (binding?.stubView?.parent != null) {
                     binding.stubView.inflate()
                     view.playerView = binding.root.findViewById(R.id.ytPlayerView)
                     view.playerView?.addYouTubePlayerListener(view.playerListener)
                     view.playerView?.addFullscreenListener(view.fullscreenListener)
                     // The data's corner radius is used when present; otherwise the view's default
                     // applies.
                     ViewUtils2.setCornerRadius(view.data?.cornerRadius ?: view.defaultCornerRadius, 0, view.playerView)
                 }
                 // Data is bound only when a player exists, but the player view is shown and both
                 // images hidden either way.
                 view.player?.let { YouTubeDataBinder.bind(it, view.data?.youTubeData) }
                 view.playerView?.visibility = View.VISIBLE
                 view.updateButtons()
                 view.binding?.let {
                     it.imageOne.visibility = View.GONE
                     it.imageTwo.visibility = View.GONE
                 }
            }
            8 -> {
                 val dialog = target as ZBlurDialogFragment
                 dialog.dismissDialog(false, false)
            }
            9 -> {
                val view = target as CartLocationViewHolder
                val suffixIcon = view.cartLocationData?.bottomCheckboxContainer?.titleData?.suffixIcon

                // A suffix icon with a click action turns the click into a tracking event and
                // leaves the checkbox as it is. Without such an action the click flips the
                // checkbox. Tracking also needs h_2.b to be non-null.
                if (suffixIcon?.clickAction != null) {
                    if (h_2.b != null) {
                        TrackingProvider.TrackingProviderDefaults.trackEventWithName(
                            AtomicInitConfig.config,
                            view.cartLocationData?.bottomCheckboxContainer?.titleData?.suffixIcon,
                            null,
                            14
                        )
                    }
                } else {
                    view.checkBox.isChecked = !view.checkBox.isChecked
                }
            }
            10 -> {
                val bottomSheet = target as V2FiltersBottomSheetFragment
                // Apply goes to the view model before the sheet closes. With no view model the
                // sheet still closes without applying.
                bottomSheet.viewModel?.onApplyClicked()
                bottomSheet.closeSheet()
            }
            11 -> {
                val fragment = target as AudioInputBottomSheetChatSDKFragment
                fragment.interactionViewModel?.togglePlayback()
            }
            12 -> {
                val view = target as CheckableHolder
                // This only ever checks the box; clicking again never unchecks it.
                view.checkBox.isChecked = true
            }
            13 -> {
                val view = target as ImageTextType11ClickHolder
                view.listener?.onImageTextSnippetType11Click(view.data)
            }
            14 -> {
                val view = target as V3ImageTextSnippetType30View
                // Nothing is reported while snippetData is null.
                view.snippetData?.let { view.interaction?.onV3ImageTextSnippetType30Clicked(it, true) }
            }
            15 -> {
                val view = target as V3ImageTextSnippetType43View
                // The callback runs only when the current data has a top-right image.
                view.currentData?.topRightImage?.let { view.interaction?.onTopRightImageClicked(it) }
            }
            16 -> {
                val view = target as ImageTextSnippetType80View
                view.interaction?.onBottomButtonClicked(view.snippetData)
            }
            17 -> {
                 val view = target as OrderHistorySnippetType2View
                 // A bottom container with a click action is reported to the interaction.
                 // Otherwise performClick passes the click to whatever click listener the view
                 // itself has.
                 if (view.data?.bottomContainer?.clickAction != null) {
                     view.interaction?.onOrderHistoryType2SnippetBottomContainerClicked(view.data?.bottomContainer)
                 } else {
                     view.performClick()
                 }
            }
            18 -> {
                val view = target as ResTopHeaderVH
                ResTopHeaderVH.handleTitleClick(view)
            }
            19 -> {
                val view = target as ZV2RestaurantCardType4
                view.interaction?.onCardClick(view.cardData)
            }
            else -> {
                // This fallback takes every type not matched above, not only one value.
                val view = target as PaymentSnippetType1View
                // A right icon with a click action gets the icon callback. Otherwise the container
                // callback receives snippetData, which may be null.
                view.snippetData?.rightIconData?.clickAction?.let { action ->
                    view.interaction?.onPaymentSnippetType1RightIconClicked(action)
                } ?: run {
                     view.interaction?.onPaymentSnippetType1ContainerClicked(view.snippetData)
                }
            }
        }
    }
}

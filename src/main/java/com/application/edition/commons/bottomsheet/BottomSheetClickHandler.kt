/*
 * Routes one View.OnClickListener to one of many click behaviours, picked by the integer type
 * fixed at construction, with target cast to the class that branch expects. Most branches read the
 * target's current data and pass its click action or data to the target's interaction or listener.
 * Others toggle local state, rebind views, show a keyboard or popup, or open a deeplink. A target
 * of the wrong class throws ClassCastException on click, and any type outside 0 to 16 falls to the
 * AlertBoxFragment branch.
 */
package com.application.edition.commons.bottomsheet

import android.view.HapticFeedbackConstants
import android.view.View
import co.touchlab.kermit.h_2
import com.application.edition.commons.chatbot.EdChatbotFragment
import com.application.edition.login.ui.fragment.LoginBottomSheetFragment
import com.application.zomato.eduikit.imagetext.type15.EdImageTextSnippetView
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetType1
import com.application.zomato.eduikit.timeline.type2.TimelineRecyclerView
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.v2_filters.view.V3FiltersSidePanelView
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.ui.atomiclib.data.ToggleRatingState
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.snippets.RatingSnippetCallbacks
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ImageTextSnippetType72View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetType35View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.ImageTextSnippetType16View
import com.zomato.ui.lib.organisms.snippets.onboarding.OtpInputSnippetView
import com.zomato.ui.lib.organisms.snippets.ticket.type7.TicketSnippetType7View
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.promoforward.views.AlertBoxFragment

/**
 * target is held as Any and cast only inside onClick, so a wrong pairing of type and target shows
 * up only when the view is clicked.
 */
class BottomSheetClickHandler(val target: Any, val type: Int) :
    View.OnClickListener {
    override fun onClick(it: View) {
        when (type) {
            // The primary button data is read at click time, so the latest LiveData value is
            // handled. Nothing happens when that value or its clickAction is null.
            0 -> with(target as GenericBottomSheet) {
                (viewModel.primaryButtonData.value as ButtonData?)?.clickAction?.let { actionData ->
                    handleAction(
                        actionItemData = actionData,
                        rvView = binding.primaryButton
                    )
                }


            }

            1 -> (target as EdChatbotFragment).showKeyboard()

            // The safe call skips the deeplink when h_2.b is null. requireContext throws if the
            // login fragment is no longer attached.
            2 -> h_2.b?.openDeeplink(
                (target as LoginBottomSheetFragment).requireContext(),
                "edition://dt_webview?url=https://cdn.docs.example/legal/terms-v5.html&title=Terms of Service"
            )

            3 -> with(target as EdImageTextSnippetView){
                interaction?.onActionClick((snippetData?.clickAction))
            }

            4 -> with(target as EdNavigationHeaderSnippetType1){
                interaction?.onContainerAction(data?.clickAction)
            }

            5 -> with(target as TimelineRecyclerView){
                // Clicks are ignored until the timeline adapter exists, even if snippetData
                // already has a click action.
                if (timelineAdapter != null) {
                    interaction?.onItemClick(snippetData?.clickAction)
                }
            }

            6 -> with(target as V3FiltersSidePanelView){
                // Tapping an item that is already selected does nothing. For null or false,
                // isSelected != true is true, so the assignment always leaves the item selected
                // before the listener is told.
                if(sidePanelData?.isSelected != true){
                    sidePanelData?.apply {
                        isSelected = isSelected != true
                    }
                    sidePanelData?.let { listener?.onSidePanelItemClick(this, it) }
                }
            }

            7 -> with(target as ZStoryFragmentType6){bindStoryContent()}

            8 -> with(target as RatingSnippetCallbacks){
                // FLAG_IGNORE_GLOBAL_SETTING makes the haptic play even when the system haptic
                // setting is off.
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                toggleData?.apply {
                    // ON becomes OFF and OFF becomes ON, while any other state becomes ON.
                    // setToggleState still runs when toggleData is null and is passed null.
                    state = when (state){
                        ToggleRatingState.ON -> ToggleRatingState.OFF
                        ToggleRatingState.OFF -> ToggleRatingState.ON
                        else -> ToggleRatingState.ON
                    }
                }
                setToggleState(toggleData?.state)
            }

            9 -> with(target as AddRatingSnippetType3View){
                val bottomButton = data?.viewAllConfig?.bottomButton
                // The tracking context is AtomicInitConfig only while AtomicContextHolder.logger
                // is set. Otherwise null is passed to trackEventWithName.
                val trakingContext: TrackingProvider? = if (AtomicContextHolder.logger != null) AtomicInitConfig else
                    null
                TrackingProvider.trackEventWithName(trakingContext, bottomButton)
                // Binds every item, using 0 as the count when data or its items are null, then
                // hides the empty view whatever that count is.
                bindItems(data, data?.items?.size?:0)
                emptyView.visibility = View.GONE
            }

            10 -> with(target as ZV2ImageTextSnippetType40){
                interaction?.onZV2ImageTextSnippetType40ButtonClicked(snippetData?.bottomContainer?.buttonData?.clickAction,snippetData?.bottomContainer?.buttonData)
            }

            11 -> with(target as ImageTextSnippetType72View){
                snippetData?.let { interaction?.onV2Type72TagClicked(it) }
            }

            12 -> with(target as V3ImageTextSnippetType35View){
                currentData?.let { interaction?.onV3ImageTextSnippetType35Clicked(it) }
            }

            13 -> with(target as ImageTextSnippetType16View){
                interaction?.onV4ImageTextSnippetType16ButtonClick(it, snippetData)
            }

            14 -> with(target as OtpInputSnippetView){
                interaction?.handleOtpTypeBottomButton2ClickAction(data?.bottomButton?.clickAction,null)
            }

            15 -> with(target as TicketSnippetType7View){
                // The interaction is called only when a click action is present.
                if(snippetData?.clickAction != null) interaction?.onTicketSnippetType7Click(
                    snippetData?.clickAction
                )
            }

            16 -> with (target as CardCVVFragment){
                // The CVV popup is requested only when all of these hold: the CVV section is
                // shown, the terms box exists and is unchecked, the subtitle is gone, and the
                // card's CVV details ask for a popup. A null binding makes the check fail.
                if ( (viewModel.showCvvLiveData.value == true)
                    && binding?.termsCheckBox?.isChecked == false &&
                    (binding?.subtitleText?.visibility == View.GONE)) {
                    viewModel.cardRecacheModel.zCard.cardCvvDetails?.run {
                        if(showPopUp == true){
                            viewModel.showCvvPopup()
                        }
                    }

                }
            }

            else -> with(target as AlertBoxFragment){
                listener?.let { alertListener ->
                    // fails if alertBoxData was never set
                    alertBoxData
                    alertListener.onNegativeButtonClicked()
                }
                // Both alert buttons are hidden whether or not a listener was set.
                updateButtons(
                    showPositiveButton = false,
                    showNegativeButton = false
                )
            }
        }
    }
}

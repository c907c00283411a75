/*
 * Routes clicks from many unrelated views, holders and screens through a single
 * View.OnClickListener. The constructor fixes a target object and an integer click type. On each
 * click, onClick picks a branch by that integer, casts the target to the one type the branch
 * expects, and forwards values read from the target's fields to the target's own interaction or
 * listener callback. No state is kept between clicks, so each call reads the target as it is at
 * tap time, and any integer without its own branch falls through to the wallet top-up branch.
 */
package com.application.zomato.eduikit.checkbox.type4

import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.eduikit.footer.snippet.type1.DTFooterSnippetType1View
import com.application.zomato.eduikit.navigation.hubs.DTHubsNavigationHeaderView
import com.application.zomato.eduikit.railsnippet.type1.EdRailSnippetView
import com.application.zomato.eduikit.ticketsnippet.type2.TicketSnippetView
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.jalmevel.dining.gallery.search.SearchItemViewHolder
import com.zomato.android.zcommons.aerobar.RecommendationsAeroBarView
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetType7Holder
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineUtils
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerView
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetType54View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.V4ImageTextSnippetType15View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardType1Holder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

// Dispatches a view click to the handler selected by clickType; target is the owner of the clicked view.
class CheckBoxType4ClickListener(private val target: Any, private val clickType: Int) : View.OnClickListener{

    /**
     * The target must be an instance of the type cast in the chosen branch, because an as-cast on
     * a mismatched target throws ClassCastException before any callback runs. In most branches a
     * null interaction or null data turns the click into a silent no-op through safe calls.
     */
    override fun onClick(v: View) {
        when(clickType) {
            CLICK_TYPE_CHECKBOX_CLICK -> {
                val castedHolder = target as CheckBoxType4Holder
                // When checkBoxData is null, both arguments are null, but setSelected is still
                // invoked as long as interaction exists.
                castedHolder.interaction?.setSelected(castedHolder.checkBoxData, castedHolder.checkBoxData?.clickAction)
            }

            CLICK_TYPE_FOOTER_CLICK -> {
                val castedTarget = target as DTFooterSnippetType1View
                castedTarget.interaction?.onTopButtonClick(castedTarget.data?.topContainerData?.clickAction)
            }

            CLICK_TYPE_HEADER_CLICK -> {
                val castedTarget = target as DTHubsNavigationHeaderView
                castedTarget.interaction?.onActionClick(castedTarget.data?.clickAction)
            }

            CLICK_TYPE_RAIL_CLICK_HOLDER -> {
                val castedTarget = target as EdRailSnippetView
                // Nothing is sent when toggleButtonData is null. Otherwise the action sent depends
                // on the current state: a selected toggle sends stateSelected's action, while an
                // unselected or null state sends stateUnselected's action.
                castedTarget.snippetData?.toggleButtonData?.let {
                    when(castedTarget.snippetData?.toggleButtonData?.currentState) {
                        ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED -> castedTarget.interaction?.onItemClick(it.stateSelected?.clickAction)
                        else -> castedTarget.interaction?.onItemClick(it.stateUnselected?.clickAction)
                    }
                }
            }

            CLICK_TYPE_TICKET_HOLDER -> {
                val castedHolder = target as TicketSnippetView
                castedHolder.interaction?.onTicketClicked(castedHolder.data?.clickAction)
            }
            CLICK_TYPE_GALLERY_SEARCH_HOLDER -> {
                val castedHolder = target as SearchItemViewHolder
                // Returns early, with no haptic feedback and no callback, when the holder has no
                // item bound.
                val type = castedHolder.item ?: return
                castedHolder.itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // layoutPosition is read at click time, so it reflects the holder's position in
                // the current layout rather than the position at bind time.
                castedHolder.interaction.onItemClick(type, castedHolder.layoutPosition)
            }
            CLICK_TYPE_RECO_AERO_BAR_NEGATIVE_ACTION -> {
                val recosAeroBarView = target as RecommendationsAeroBarView
                // Marks the current recommendation as not recommended, then highlights the
                // negative container and clears the highlight on the positive one.
                recosAeroBarView.currentData?.setIsRecommended(false)
                RecommendationsAeroBarView.applySelectionStyle(recosAeroBarView.negativeActionContainer, true)
                RecommendationsAeroBarView.applySelectionStyle(recosAeroBarView.positiveActionContainer, false)
                val positiveImage = recosAeroBarView.positiveActionImage
                // Rewinds the positive animation to its first frame before cancelling it, so a
                // positive choice played earlier no longer shows; only then does the negative
                // animation play.
                positiveImage.lottieAnimationView.setProgress(0f)
                positiveImage.lottieAnimationView.cancelAnimation()
                recosAeroBarView.negativeActionImage.lottieAnimationView.playAnimation()
            }
            CLICK_TYPE_OFFER_WALL_CLICK_LISTENER -> {
                val activity = target as GenericOfferWallFragment
                // Taps are ignored while an apply is already running and when the promo input is
                // empty, so one code is not submitted twice and an empty code is never sent.
                if (!activity.promoHelperLiveData.isApplyingPromo) {
                    if (!TextUtils.isEmpty(activity.binding.promoInput.getText())) {
                        KeyboardHelper.hideKeyboard(activity.activity)
                        activity.hideFooter()
                        // The empty-string fallback only covers a null getText result, and
                        // clickEnabled defaults to true when it is unset. The click action is
                        // taken from the second element of the search bar pair held by the view
                        // model.
                        activity.promoHelperLiveData.apply(activity.binding.promoInput.getText() ?: "", activity.requireContext(), activity.viewModel.promoSearchBar.value?.second?.clickAction, activity.clickEnabled ?: true)
                    }
                }
            }
            CLICK_TYPE_ACCORDION_CLICK_HOLDER -> {
                val castedTarget = target as AccordionSnippetType7Holder
                // Flips the expanded flag, treating a null flag as collapsed. The listener is told
                // after the flip, so it sees the new state; with null data nothing flips and the
                // listener receives null.
                castedTarget.data?.expanded = !(castedTarget.data?.expanded ?: false)
                castedTarget.listener?.handleAccordionSnippetType7Tap(castedTarget.data)
                castedTarget.arrowIcon?.let {
                    // Animates the arrow toward the state just set, and null data counts as
                    // collapsed here.
                    TimelineUtils.animateRightIcon(it, castedTarget.data?.expanded == true)
                }
                castedTarget.updateExpandedState(true)
                // Receives the same value that drove the arrow animation, so the arrow and the
                // icon end on one state.
                castedTarget.updateIcon(castedTarget.data?.expanded ?: false)
            }
            CLICK_TYPE_CRYSTAL_HEADER_BUTTON_CONTAINER -> {
                val castedTarget = target as CrystalHeaderBannerView
                // Prefers the button's click action and falls back to actionItemData when the
                // button or its action is missing.
                castedTarget.interaction?.onCrystalHeaderBannerSnippetType1ButtonClicked(castedTarget.data?.buttonData?.clickAction ?: castedTarget.data?.actionItemData)
            }
            CLICK_TYPE_INTERACTIVE_SNIPPET_TYPE_3_BUTTON_CONTAINER -> {
                val castedTarget = target as InteractiveSnippetType3View
                castedTarget.interaction?.onInteractiveSnippetType3Clicked(castedTarget.data)
            }
            CLICK_TYPE_V3_IMAGE_TEXT_SNIPPET_TYPE_54_BUTTON_CONTAINER -> {
                val castedTarget = target as V3ImageTextSnippetType54View
                // The add button's action takes precedence, and the snippet's own action is used
                // only when the button has none. currentData is passed along in either case.
                castedTarget.interaction?.onV3ImageTextSnippetType54ButtonClicked(castedTarget.addButton.currentData?.clickAction ?: castedTarget.currentData?.clickAction, castedTarget.currentData)
            }
            CLICK_TYPE_V4_IMAGE_TEXT_SNIPPET_TYPE_15_CONTAINER -> {
                val castedTarget = target as V4ImageTextSnippetType15View
                castedTarget.let {
                    it.interaction?.onV4ImageTextSnippetType15Click(it.data?.clickAction)
                }
            }
            CLICK_TYPE_RES_CARD_V2_TYPE_16_RIGHT_BUTTON_CONTAINER -> {
                val castedTarget = target as ResCardV2Type16Holder
                // No callback fires when cardData is null. A missing rating container or button
                // still fires the callback, but with a null action.
                castedTarget.cardData?.let {
                    val cardData = it
                    castedTarget.interaction?.onZV2ResType16RightButtonClicked(cardData.ratingContainerData?.buttonData?.clickAction)
                }
            }
            CLICK_TYPE_SCRACTCH_CARD_TYPE_1_CONTAINER_BUTTON -> {
                val castedTarget = target as ScratchCardType1Holder
                castedTarget.let {
                    // A card whose data carries a click action goes to the scratch-card callback.
                    // Otherwise, including when data is null, the click is reported through the
                    // type-40 callback with sourceData and the nested data.
                    if (it.data != null && it.data?.clickAction != null) {
                        castedTarget.interaction?.onScratchCardSnippetType1Clicked(castedTarget.data)
                    } else {
                        castedTarget.interaction?.onZV2ImageTextSnippetType40Clicked(castedTarget.sourceData, castedTarget.data?.data)
                    }
                }
            }
            CLICK_TYPE_ZOMATO_TITLE_TYPE_REVAMPED_BUTTON -> {
                val castedTarget = target as TitleVH
                castedTarget.let {
                    val currentData = it.currentData
                    // The title button click is forwarded only when the holder has data bound.
                    if (currentData != null) {
                        it.interactionListener?.titleButtonClicked(currentData)
                    }
                }
            }
            else -> {
                // Reached for every clickType outside 0 to 15, so in that case target must be the
                // top-up activity. The amount passed on is the continue button's visible text, as
                // a string.
                val activity = target as TopUpWalletActivity
                activity.viewModel.setAmount(activity.binding.continueButton.text.toString())
            }
        }
    }

    /**
     * Codes passed as clickType. Each value selects one branch in onClick and, with it, the type
     * the target must have.
     */
    companion object {
        private const val CLICK_TYPE_CHECKBOX_CLICK = 0
        private const val CLICK_TYPE_FOOTER_CLICK = 1
        private const val CLICK_TYPE_HEADER_CLICK = 2
        private const val CLICK_TYPE_RAIL_CLICK_HOLDER = 3
        private const val CLICK_TYPE_TICKET_HOLDER = 4
        private const val CLICK_TYPE_GALLERY_SEARCH_HOLDER = 5
        private const val CLICK_TYPE_RECO_AERO_BAR_NEGATIVE_ACTION = 6
        private const val CLICK_TYPE_OFFER_WALL_CLICK_LISTENER = 7
        private const val CLICK_TYPE_ACCORDION_CLICK_HOLDER = 8
        private const val CLICK_TYPE_CRYSTAL_HEADER_BUTTON_CONTAINER = 9
        private const val CLICK_TYPE_INTERACTIVE_SNIPPET_TYPE_3_BUTTON_CONTAINER = 10
        private const val CLICK_TYPE_V3_IMAGE_TEXT_SNIPPET_TYPE_54_BUTTON_CONTAINER = 11
        private const val CLICK_TYPE_V4_IMAGE_TEXT_SNIPPET_TYPE_15_CONTAINER = 12
        private const val CLICK_TYPE_RES_CARD_V2_TYPE_16_RIGHT_BUTTON_CONTAINER = 13
        private const val CLICK_TYPE_SCRACTCH_CARD_TYPE_1_CONTAINER_BUTTON = 14
        private const val CLICK_TYPE_ZOMATO_TITLE_TYPE_REVAMPED_BUTTON = 15
    }
}

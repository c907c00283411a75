/*
 * Dispatches a click to one of many unrelated views, activities or fragments, choosing the branch
 * from the integer type fixed at construction. Each branch casts target to the one class it
 * expects, reads that object's current data, and then either forwards a click action to its
 * interaction callback or calls a method on it directly. Whoever creates the listener must pair
 * type and target correctly; a mismatch throws ClassCastException on the first click. Any type
 * without a branch of its own is treated as a payment snippet.
 */
package com.application.zomato.eduikit.billboardsnippets.type2

import android.view.View
import com.application.edition.commons.hubs.ActionDispatcher
import com.application.edition.commons.hubs.HubsActionHandler
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetType21View
import com.application.zomato.eduikit.imagetext.type38.EdImageTextSnippetView
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.gooutandroid.profile.support.FnfFlowType
import com.application.zomato.gooutandroid.profile.support.FnfFragment
import com.jalmevel.dining.reviews.snippets.galleryphotorow.DTGalleryPhotoRow
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.snippets.ExpandableBanner
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetType9View
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ImageTextSnippetType16View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetType43View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.ZV4ImageTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.instructions.v4.CheckboxPillView
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.utils.ViewUtils2
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View

/**
 * Shared click listener; [type] selects which kind of view [target] is and how its click is handled.
 */
class MultiTypeClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
            when (type) {

 
                4 -> {
                    val fragment = this.target as FnfFragment
                    // Only the FORM and ACTION flows react; a null initModel or any other flow
                    // type makes the click do nothing.
                    when (fragment.viewModel.initModel?.flowType) {
                        FnfFlowType.FORM -> {
                            KeyboardHelper.hideKeyboard(fragment.activity)
                            val viewModel = fragment.viewModel
                            // The email is null when either the fetcher or its user data is
                            // missing.
                            val emailId = viewModel.userDetailsFetcher?.fetchUserData()?.email_id
                            // An empty email is still written into formFields; only a null one is
                            // skipped.
                            if (emailId != null) {
                                viewModel.formFields["email"] = emailId
                            }
                            // With an email, feedback is sent only if something was entered. For
                            // example, rating 0 with blank text sends nothing, while rating 4 with
                            // blank text sends.
                            if (!emailId.isNullOrEmpty()) {
                                if (viewModel.feedbackRating != 0 || viewModel.feedbackText.isNotBlank()) {
                                    viewModel.shareFeedback()
                                }
                            } else if (viewModel.feedbackRating <= 3 && viewModel.feedbackText.isNotEmpty()) {
                                // Reached without an email when the rating is 3 or less and the
                                // text is non-empty, for example rating 2 with text "slow". In
                                // that case the bottom container's secondary action is mapped and
                                // dispatched instead of sharing, if one exists.
                                val secondaryAction = viewModel.bottomContainer.value?.secondary_action
                                if (secondaryAction != null) {
                                    viewModel.secondaryActionEvent.dispatch(null, ActionItemMapper.map(secondaryAction))
                                } else {
                                    viewModel.shareFeedback()
                                }
                            } else {
                                // Without an email, a rating above 3 or empty text shares the
                                // feedback directly.
                                viewModel.shareFeedback()
                            }
                        }

                        FnfFlowType.ACTION -> {
                            // The ACTION flow maps the bottom button's click action and hands it
                            // to the fragment's action handler; a missing button or action makes
                            // the click a no-op.
                            val actionItemData = fragment.viewModel.bottomContainer.value
                                ?.button?.click_action?.let { ActionItemMapper.map(it) }
                            if (actionItemData != null) {
                                fragment.actionHandler.performAction(actionItemData, null)
                            }
                        }

                        else -> {}
                    }
                }

                7 -> {
                    val activity = this.target as DetailedScratchCardActivityV2
                    // The same click toggles the card: the first click reveals it, and any later
                    // click while it is revealed dismisses it.
                    if (!activity.isCardRevealed) {
                        activity.revealCard()
                    } else {
                        activity.dismissCard()
                    }
                }

                9 -> {
                    // Haptic feedback is given even when the reset chain below meets a null and
                    // resets nothing.
                    view.performHapticFeedback(3)
                    (this.target as Dining360Activity).panoramaController?.h()?.reset()
                }

                0 -> {
                    val snippet = this.target as BillboardSnippetType22
                    // Uses the data last stored by setData; before any bind, the interaction
                    // receives null.
                    snippet.interaction?.onActionClicked(snippet.data?.clickAction)
                }

                1 -> {
                    val snippet = this.target as DTImageTextSnippetType21View
                    // The click action nested in the bottom container wins; the snippet's
                    // top-level clickAction is used only when that path yields null.
                    val clickAction = snippet.currentData?.bottomContainerType2Data?.middleContainerData
                        ?.imageTextContainerData?.clickAction ?: snippet.currentData?.clickAction
                    snippet.interaction.onImageTextSnippetType21Clicked(clickAction)
                }

                2 -> {
                    val snippet = this.target as EdImageTextSnippetView
                    snippet.interaction?.onActionClick(snippet.currentType?.clickAction)
                }

                3 -> {
                    val snippet = this.target as com.application.zomato.eduikit.imagetext.type8.EdImageTextSnippetView
                    snippet.interaction?.onSecondaryAction(snippet.boundData?.clickAction)
                }

                5 -> {
                    (this.target as DTGalleryPhotoRow).interaction?.onPhotoRowTapped()
                }

                6 -> {
                    val button = (this.target as CartLocationViewHolder).checkBox
                    button.isChecked = !button.isChecked
                }

                8 -> {
                    val banner = this.target as ExpandableBanner
                    // Banners without expanded content ignore clicks entirely, including tracking.
                    if (banner.viewData?.expandedContent != null) {
                        val content = banner.expandedView
                        // The event name is picked from the visibility before the toggle, so a
                        // visible panel logs COLLAPSING and a hidden one logs EXPANDING. The
                        // tracking map is a new HashMap filled from the banner's metadata.
                        ChatUiKitInitializer.trackEvent(
                            if (content.visibility == View.VISIBLE) "EXPANDABLE_BANNER_COLLAPSING" else "EXPANDABLE_BANNER_EXPANDING",
                            HashMap<String?, Any?>(banner.getTrackingMetaData())
                        )
                        val arrowIcon = banner.expandIcon
                        // Visibility, not isExpanded, decides whether to collapse or expand;
                        // isExpanded only chooses the arrow angles. When collapsing, an expanded
                        // banner passes 0 and 180, and any other banner passes -180 and 0.
                        if (content.visibility == View.VISIBLE) {
                            if (banner.viewData?.isExpanded == true) {
                                ChatViewUtils.rotateView(arrowIcon, 0.0f, 180.0f)
                            } else {
                                ChatViewUtils.rotateView(arrowIcon, -180.0f, 0.0f)
                            }
                            ViewUtils2.collapse(content, ActionDispatcher(banner, 8))
                        } else {
                            // Expanding passes the same pair of angles in reverse order for each
                            // isExpanded case.
                            if (banner.viewData?.isExpanded == true) {
                                ChatViewUtils.rotateView(arrowIcon, 180.0f, 0.0f)
                            } else {
                                ChatViewUtils.rotateView(arrowIcon, 0.0f, -180.0f)
                            }
                            ViewUtils2.expand(content, HubsActionHandler(banner, 4))
                        }
                    }
                }

                10 -> {
                    // Button clicks are tracked only when the atomic library has an init provider;
                    // the interaction call below does not depend on this.
                    val trackingProvider = if (AtomicContextHolder.initProvider != null) AtomicInitConfig else null
                    val snippet = this.target as CrystalSnippetType9View
                    if (trackingProvider != null) {
                        trackingProvider.trackButtonClick(snippet.snippetData?.buttonData)
                    }
                    val interaction = snippet.interaction
                    if (interaction != null) {
                        // Prefers the button's own click action and falls back to the
                        // snippet-level actionItemData.
                        val clickAction = snippet.snippetData?.buttonData?.clickAction
                            ?: snippet.snippetData?.actionItemData
                        interaction.onCrystalSnippetType9ButtonClicked(clickAction)
                    }
                }

                11 -> {
                    val snippet = this.target as FooterSnippetView
                    snippet.interaction?.onFooterType3Clicked(snippet.currentData?.clickAction)
                }

                12 -> {
                    val snippet = this.target as ImageTextSnippetType16View
                    snippet.interaction?.handleV2ImageTextSnippetType16Tap(snippet.currentData)
                }

                13 -> {
                    val snippet = this.target as V3ImageTextSnippetType43View
                    snippet.interaction?.onBottomButtonClickHandled(snippet.currentData?.bottomButton?.clickAction)
                }

                14 -> {
                    // Types 14 and 17 hand the whole view to a static handler on its own class
                    // instead of reading data here.
                    ZV4ImageTextSnippetType5.notifyClick(this.target as ZV4ImageTextSnippetType5)
                }

                15 -> {
                    val pill = this.target as CheckboxPillView
                    if (pill.data?.checkBoxData?.isDisabled == true) {
                        pill.onDisabledCheckboxClicked()
                    } else {
                        val checkBoxData = pill.data?.checkBoxData
                        if (checkBoxData != null) {
                            // The flag in the data is inverted first; a null flag stays null
                            // because null?.not() is null.
                            checkBoxData.isChecked = pill.data?.checkBoxData?.isChecked?.not()
                        }
                        val checkBox = pill.checkBox
                        if (checkBox != null) {
                            // The checkbox view then mirrors the data, and a null flag shows as
                            // checked. For example, a false flag becomes true and ticks the box,
                            // while a null flag also ticks it.
                            checkBox.isChecked = pill.data?.checkBoxData?.isChecked ?: true
                        }
                        // The listener is told after the toggle, so it sees the new state; a
                        // disabled pill changes nothing and tells no one.
                        pill.interaction?.onCheckboxChanged(pill.data)
                    }
                }

                16 -> {
                    val snippet = this.target as OrderHistorySnippetType2View
                    snippet.interaction?.onOrderHistoryType2BottomLeftButtonClicked(
                        snippet.currentData?.bottomContainer?.bottomLeftButton
                    )
                }

                17 -> {
                    ResTopHeaderVH.onHeaderClicked(this.target as ResTopHeaderVH)
                }

                else -> {
                    // Any type without its own branch, such as 18 or -1, treats target as a
                    // payment snippet.
                    val paymentView = this.target as PaymentSnippetType1View
                    // A subtitle button with a click action takes the click, and the return stops
                    // the container handler from also firing. Without one, the container callback
                    // receives the whole snippet data.
                    if (paymentView.snippetData?.subtitleButtonData?.clickAction != null) {
                        paymentView.interaction?.onPaymentSnippetType1SubtitleButtonClicked(
                            paymentView.snippetData?.subtitleButtonData
                        )
                        return
                    }
                    paymentView.interaction?.onPaymentSnippetType1ContainerClicked(paymentView.snippetData)
                }
            }
    }
}

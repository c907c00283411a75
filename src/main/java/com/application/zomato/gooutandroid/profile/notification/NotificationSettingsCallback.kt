/*
 * A single Function1 that many screens share: the integer kind picks one handler, and that handler
 * casts target and value to the types it expects. If a caller pairs a kind with the wrong target
 * or value type, the cast throws at call time. Most branches return Unit, but kind 9 returns a
 * Boolean and kind 12 returns whatever handleOnTextChanged returns. Kind 1 and any kind above 13
 * fall to the final branch, which opens the multiple-eligible dialog.
 */
package com.application.zomato.gooutandroid.profile.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.application.zomato.eduikit.accordiansnippet.type3.EduSnippetClickHandler
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.android.gms.internal.maps.CartPaymentInstrumentHolder
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.v2_filters.bottomsheet.ShowMoreV2FiltersFragment
import com.zomato.android.zcommons.v2_filters.viewmodel.BaseTabSectionData
import com.zomato.cartkit.genericcartV2.GenericCartViewModel
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.CSATForm
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardPageHeaderData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVMImpl
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment
import payments.zomato.paymentkit.promoforward.views.PromoPaymentMethodActivity
import ticketnew.android.ui.R

// Shared callback: [kind] selects the handler and [target] is the object it acts on.
class NotificationSettingsCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * There is no fallback for bad input: a null passed where a non-null cast is expected, or an
     * object of another type, throws instead of being ignored.
     */
    override fun invoke(value: Any?): Any? {
        val target = this.target
        return when (kind) {
            // NotificationSettingsActionHandler sends this kind the result of the
            // changedPreferences non-empty check, so true means unsaved changes exist.
            0 -> {
                (target as NotificationSettingFragment).onPendingChangesUpdated(value as Boolean)
                Unit
            }
            2 -> {
                val pair = value as Pair<*, *>
                val intent = pair.first as Intent
                // Going through Number accepts any numeric second element; for example, a Long 5
                // becomes request code 5.
                val requestCode = (pair.second as Number).toInt()
                (target as WebViewFragment).startActivityForResult(intent, requestCode)
                Unit
            }
            3 -> {
                val visible = value as Boolean
                (target as DateRangePickerFragment).clearButton.visibility = if (visible) View.VISIBLE else View.GONE
                Unit
            }
            4 -> {
                // A null header leaves the icon as it is, while a header without a left icon hides
                // it.
                val headerData = value as ScratchCardPageHeaderData?
                if (headerData != null) {
                    val leftIcon = headerData.leftIcon
                    val activity = target as DetailedScratchCardActivity
                    if (leftIcon != null) {
                        activity.binding.leftIconView.visibility = View.VISIBLE
                        activity.binding.leftIconView.setIconData(leftIcon)
                    } else {
                        activity.binding.leftIconView.visibility = View.GONE
                    }
                }
                Unit
            }
            5 -> {
                val tabData = value as BaseTabSectionData?
                val fragment = target as ShowMoreV2FiltersFragment
                if (tabData != null) {
                    // Nothing happens when the tab data or the fragment's view model is null.
                    fragment.viewModel?.onShowMoreBaseTabSnippetItemClicked(tabData.tabId, tabData.position)
                }
                Unit
            }
            6 -> {
                // Copies the cart's selected instrument into a static field, so the value is
                // shared beyond this view model until it is next written.
                CartPaymentInstrumentHolder.paymentInstrument = (target as GenericCartViewModel).paymentHelper.selectedInstrument
                Unit
            }
            7 -> {
                val response = value as ChatCoreBaseResponse<*>
                val activity = target as FeedbackActivity
                // The branch depends on the status enum's declaration order: ordinals 0 to 3 map
                // to the cases below, and any other ordinal throws.
                when (response.status.ordinal) {
                    0 -> activity.updateRetryState(true, true)
                    1 -> {
                        activity.updateRetryState(false, false)
                        val csatForm = response.data as CSATForm?
                        val feedback = csatForm?.feedback
                        activity.submitSuccessPopup = feedback?.submitSuccessPopup
                        // The form is shown only when shouldShowCsat is true. A null form or a
                        // false flag shows the invalid-state view instead.
                        if (csatForm?.shouldShowCsat == true) {
                            activity.bindFeedback(feedback)
                        } else {
                            activity.noFeedbackImageView.setImageData(
                                ZImageData.create(feedback?.invalidStatePopup?.image)
                            )
                            activity.noFeedbackTitleView.setTextData(
                                ZTextData.create(25, feedback?.invalidStatePopup?.title, colorAttr = R.attr.color_text_default)
                            )
                            activity.noFeedbackMessageView.setTextData(
                                ZTextData.create(13, feedback?.invalidStatePopup?.message, colorAttr = R.attr.color_text_default)
                            )
                            activity.noFeedbackView?.visibility = View.VISIBLE
                            activity.scrollView?.visibility = View.GONE
                            activity.bindTitle(feedback?.formTitle)
                            val button = activity.invalidStateButton
                            if (button != null) {
                                val neutralAction = feedback?.invalidStatePopup?.neutralAction
                                if (neutralAction != null) {
                                    // Fills in the "solid" type and "large" size only where the
                                    // server left them unset, by changing the action object
                                    // itself.
                                    neutralAction.type = neutralAction.type ?: "solid"
                                    neutralAction.size = neutralAction.size ?: "large"
                                }
                                button.setButtonData(neutralAction)
                            }
                            activity.invalidStateButton?.setOnClickListener(EduSnippetClickHandler(activity, 9))
                        }
                    }
                    2 -> activity.updateRetryState(true, false)
                    3 -> {
                        // Sets result code 1 before finish so the caller receives it.
                        activity.setResult(1)
                        activity.finish()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            8 -> {
                ChatMainWindowFragment.onToggleChanged(target as ChatMainWindowFragment, value as Boolean)
                Unit
            }
            9 -> {
                val position = value as Int
                // For type 25 grid items, integer division finds the row. For example, with
                // sectionCount 3 and totalGridItems 7, the last row is 6/3=2, so gridItemPosition
                // 7 gives true and 6 gives 5/3=1, false. A sectionCount of 0 would throw.
                val adapter = target as UniversalAdapter
                val item = adapter.getItem(position) as UniversalRvData?
                val nextItem = adapter.getItem(position + 1) as UniversalRvData?
                if (item is ZV3ImageTextSnippetDataType25) {
                    // true only for items in the last row of the grid
                    (item.gridItemPosition - 1) / item.sectionCount == (item.totalGridItems - 1) / item.sectionCount
                } else if (item is ZV4ImageTextSnippetDataType6) {
                    // True when the next item is not another type 6 item or is null, which marks
                    // the end of a consecutive run.
                    nextItem !is ZV4ImageTextSnippetDataType6
                } else {
                    (item is BgColorHolder && item.bgColor != null && item is BaseSnippetData && item.bottomRadius != null) ||
                        item is TabSnippetType6Data || item is ZCollapsibleButtonRendererData
                }
            }
            // Display mode 1 writes the text to the title, and any other mode, including a missing
            // one, writes it to the subtitle.
            10 -> {
                val text = value as String?
                val snippet = target as InstructionsV4Snippet
                val mode = snippet.interaction?.getDisplayModeLiveData()?.value as Int?
                if (mode != null && mode == 1) {
                    snippet.titleTextView?.text = text
                } else {
                    snippet.subtitleTextView?.text = text
                }
                Unit
            }
            11 -> {
                val viewType = value as Int?
                val fragment = target as GiftCardOrderSummaryFragment
                // A null type hides the no-content view and passes -1 as its type.
                fragment.noContentView?.visibility = if (viewType != null) View.VISIBLE else View.GONE
                fragment.noContentView?.setNoContentViewType(viewType ?: -1)
                Unit
            }
            // This branch returns whatever handleOnTextChanged returns.
            12 -> (target as ZWalletBaseCartVMImpl).handleOnTextChanged(value as String?)
            13 -> {
                (target as ADCBTouchPointsActivity).binding.progressBar.progress = value as Int
                Unit
            }
            else -> {
                // This is the catch-all branch for kind 1 and any kind above 13, and it expects a
                // Bundle value.
                val bundle = value as Bundle
                val fragment = MultipleEligibleFragment()
                val arguments = Bundle()
                // The incoming bundle is nested under "page_data" rather than used as the
                // fragment's arguments directly.
                arguments.putBundle("page_data", bundle)
                fragment.arguments = arguments
                fragment.show((target as PromoPaymentMethodActivity).supportFragmentManager, "multiple_eligible_fragment")
                Unit
            }
        }
    }
}

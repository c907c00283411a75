/*
 * Routes clicks from many unrelated screens and views through one View.OnClickListener. An integer
 * kind picks the behavior, and the stored target is cast to the type that kind expects. Each
 * branch reads state from its target and then does one of several things: forwards the click to
 * the target's interaction callback, updates the target's fields, sends analytics, or acts on the
 * UI directly, such as toggling the torch or showing a dropdown popup. The dispatcher holds no
 * state beyond the target and kind fixed at construction, so each caller must pair a kind with a
 * matching target type.
 */
package com.application.edition.commons.bottomsheet.app_theme

import android.os.Bundle
import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.camera.camera2.internal.j0
import androidx.fragment.app.setFragmentResult
import com.application.edition.commons.details.ui.ClickDispatcher as DetailsClickListener
import com.application.edition.commons.theme.AppThemeManager
import com.application.edition.login.ui.fragment.LoginPhoneNumberInputBottomSheet
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.zomato.eduikit.actionitem.DTUpdateAppThemeData
import com.application.zomato.eduikit.headersnippet.type2.EdHeaderSnippetType2View
import com.application.zomato.eduikit.textfieldsnippet.type2.TextFieldSnippetView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.PopupUtils
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackItemRateViewHolder
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zmediakit.feedbackMediaSnippet.ZGalleryPhotoRow
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View
import com.zomato.ui.lib.organisms.snippets.filters.type3.FiltersType3Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.TagLayoutType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ImageTextV2Type14Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetType43View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.ImageTextV3Type74Holder
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioButtonType9Snippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8View
import com.zomato.ui.lib.organisms.snippets.timer.type4.TimerSnippetType4View
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import ticketnew.android.ui.R

/**
 * Pairs a target object with a branch selector. A mismatched pair fails with ClassCastException
 * only at click time, not at construction, because the casts happen inside onClick.
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    /**
     * Only kind 4 uses the view argument, to give haptic feedback on the clicked view; the other
     * branches act through the target alone.
     */
    override fun onClick(view: View) {
        // Kinds 0 through 20 have their own branches. Any other value, including a negative one,
        // falls to the else branch and expects a PaymentOptionsFragment.
        when (kind) {
            0 -> {
                // Confirm action of the theme sheet: it logs a change event only when the chosen
                // theme differs from the saved one. It then either hands the choice back to the
                // caller or applies it directly.
                val fragment = target as AppThemeBottomSheetFragment

                if (fragment.savedTheme != fragment.selectedTheme) {
                    val builder = j0.c("APP_THEME_UPDATED", "eventName")
                    builder.eventName = "APP_THEME_UPDATED"
                    // A null theme is sent as an empty string rather than left out, so the
                    // previous_theme and theme keys are always present in the event.
                    builder.putMetadata("previous_theme", fragment.savedTheme?.name ?: "")
                    builder.putMetadata("theme", fragment.selectedTheme?.name ?: "")
                    builder.putMetadata("system_theme", AppThemeManager.getSystemThemeName(fragment.requireContext()))
                    builder.build().send()
                }

                // Comparing with true treats a null flag the same as false, so in that case the
                // sheet applies the theme itself.
                if (fragment.shouldPassDismissAction == true) {
                    val bundle = Bundle()
                    val dismissActionData = DTUpdateAppThemeData(fragment.selectedTheme)
                    // The selected theme is wrapped as a dt_update_app_theme action, so the
                    // listener for the result key applies it instead of this sheet. A null
                    // selectedTheme is passed through as it is.
                    bundle.putSerializable(
                        "dismiss_action_key",
                        ActionItemData("dt_update_app_theme", dismissActionData),
                    )
                    // The result is published before dismiss, so the caller is handed the choice
                    // before the sheet closes.
                    fragment.setFragmentResult("generic_form_bottom_sheet_result", bundle)
                    fragment.dismiss()
                } else {
                    fragment.dismiss()
                    // The theme switch reads context after dismiss. If the fragment no longer has
                    // a context, or no theme was chosen, no switch happens.
                    fragment.selectedTheme?.let { theme ->
                        fragment.context?.let { context ->
                            AppThemeManager.switchThemeWithAnimation(context, theme)
                        }
                    }
                }
            }
            1 -> {
                val sheet = target as LoginPhoneNumberInputBottomSheet

                // TextUtils.isEmpty is true for both null and an empty string. Either case shows
                // the toast and sends no OTP request.
                if (TextUtils.isEmpty(sheet.viewModel.phoneNumber)) {
                    Toast.makeText(sheet.activity, "Enter no.", Toast.LENGTH_SHORT).show()
                } else {
                    sheet.viewModel.generateOtpBySms()
                }
            }
            2 -> {
                // A null interaction drops the click. Null data passes a null click action to the
                // callback.
                val event = (target as EdHeaderSnippetType2View).interaction
                event?.onHeaderSnippetType2Click((target as EdHeaderSnippetType2View).data?.clickAction)
            }
            3 -> {
                val snippetView = target as TextFieldSnippetView
                // Builds a vertical list of the dropdown items inside a scroll view and shows it
                // as a popup anchored to the snippet. The popup is stored back on the snippet.
                val dropdownData = snippetView.data?.textFieldData?.dropdownData

                // The container gets rounded corners, a border and padding before any items are
                // added.
                val layout = LinearLayout(snippetView.context)
                layout.orientation = LinearLayout.VERTICAL
                ViewUtils2.setRoundedBackground(
                    layout,
                    ThemeColorUtils.getColorFromAttr(R.attr.color_surface_primary, layout.context),
                    AtomicContextHolder.getDimensionPixelOffset(R.dimen.dimen_12).toFloat(),
                    ThemeColorUtils.getColorFromAttr(R.attr.color_border_moderate, layout.context),
                    AtomicContextHolder.getDimensionPixelOffset(R.dimen.dimen_point_five),
                )
                ViewUtils2.setPaddingDimens(layout, R.dimen.dimen_16, R.dimen.dimen_16, R.dimen.dimen_16, R.dimen.sushi_spacing_femto)

                // With no dropdown data no items are added, but the popup is still shown, empty.
                dropdownData?.dropdownItemsData?.forEach { itemData ->
                    val itemView = StaticTextView(snippetView.context)
                    AtomicViewBinder.setTextData(itemView, itemData.titleData)
                    ViewUtils2.setPaddingDimens(
                        itemView,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.dimen_16,
                    )
                    // Each item's click goes to the details dispatcher with kind 1, carrying the
                    // snippet and that item's data.
                    itemView.setOnClickListener(DetailsClickListener(1, snippetView, itemData))
                    layout.addView(itemView)
                }

                // The scroll view lets a fixed-height popup scroll through lists longer than it
                // can show.
                val scrollView = ScrollView(snippetView.context)
                scrollView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                )
                scrollView.addView(layout)

                // Long lists get a fixed-height popup, short ones wrap their content
                val itemCount = snippetView.data?.textFieldData?.dropdownData?.dropdownItemsData?.size ?: 0
                // For example, 6 items give the size_200 height. Five or fewer items, or a null
                // list counted as 0, wrap their content.
                val popupHeight = if (itemCount > 5) {
                    AtomicContextHolder.getDimensionPixelOffset(R.dimen.size_200)
                } else {
                    LinearLayout.LayoutParams.WRAP_CONTENT
                }
                val verticalOffset = AtomicContextHolder.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                // The popup width follows the anchor's measured width; a null anchor passes a null
                // width.
                snippetView.popupWindow = PopupUtils.showPopupWindow(
                    snippetView,
                    scrollView,
                    popupHeight,
                    verticalOffset,
                    snippetView.dropdownAnchor?.measuredWidth,
                )
            }
            4 -> {
                (target as FeedbackItemRateViewHolder).onVoteClicked(true)
                // Kind 4 records an upvote, then gives key-press haptic feedback on the clicked
                // view.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            5 -> {
                val qrScanFragment = target as QRScanFragment
                // Toggles the torch. With no camera or no camera control nothing happens. An
                // unknown torch state counts as off, so the torch is turned on.
                qrScanFragment.camera?.let { sm ->
                    sm.cameraControl?.let { guru ->
                        // Torch state 1 means the torch is currently on
                        val isTorchOn = sm.cameraInfo?.torchState?.value == 1
                        guru.enableTorch(!isTorchOn)
                    }
                }
            }
            6 -> {
                val activity = target as ZStoriesActivity
                // Closes the stories screen, first logging a tap event when a type-4 story is
                // showing.
                val currentItem = activity.viewPager?.currentItem
                if (currentItem != null) {
                    // One less than the pager position: position 3 sends var4 = 2, and position 0
                    // sends -1.
                    val endIndex = currentItem - 1
                    val storyFragment = (activity.currentStoriesFragment() as? ZStoriesParentFragment)
                        ?.childFragment as? ZStoryFragmentType4
                    // Tracking is skipped when the current fragment is not a parent holding a
                    // type-4 story child.
                    if (storyFragment != null && co.touchlab.kermit.h_2.b != null) {
                        AtomicInitConfig.trackEvent(
                            BaseTrackingData.Companion.getBaseTrackingDataObject(storyFragment.storyData?.trackingDataList),
                            "tap4",
                            mapOf("var4" to endIndex),
                        )
                    }
                }
                // finish runs whether or not tracking happened, including when the pager or its
                // position is null.
                activity.finish()
            }
            7 ->
                (target as ZGalleryPhotoRow).interaction?.onGalleryClicked()
            8 ->
                (target as FeedbackActivity).onBackPressed()
            9 -> {
                // The click is tracked only when the atomic context holder has a communicator;
                // otherwise nothing is sent.
                val tracker = if (AtomicContextHolder.communicator == null) null else AtomicInitConfig
                tracker?.trackClick((target as CheckBoxSnippetType4View).snippetData)
            }
            10 ->
                (target as FiltersType3Snippet).onFilterClicked()
            11 -> {
                val tagLayout = target as TagLayoutType2
                tagLayout.interaction?.onTagLayoutType2Clicked(tagLayout.tagData)
            }
            12 -> {
                val snippet = target as ImageTextV2Type14Snippet
                snippet.interaction?.onImageTextType14V2RightActionClick(snippet.snippetData)
            }
            13 ->
                (target as V3ImageTextSnippetView).snippetData?.let {
                    (target as V3ImageTextSnippetView).interaction?.onV3ImageTextSnippetType24Click(it)
                }
            14 -> {
                val snippetView = target as V3ImageTextSnippetType43View
                // The input text, possibly null, is read at click time and passed on after its
                // prefix is removed.
                var enteredText = snippetView.textInputField.editText.text?.toString()
                // Strip the prefix from the entered value
                try {
                    if (snippetView.prefixText.length > 0 && enteredText != null &&
                        enteredText.startsWith(snippetView.prefixText, false)
                    ) {
                        // Because startsWith already holds, indexOf returns 0, so this keeps the
                        // text after the prefix. For example, prefix "Rs" and input "Rs500" give
                        // "500".
                        enteredText = enteredText.substring(enteredText.indexOf(snippetView.prefixText) + snippetView.prefixText.length)
                    }
                } catch (e: Exception) {
                    // Any exception while stripping is logged, and the text stays as entered.
                    AtomicContextHolder.logException(e)
                }
                // Stores the value in the current data, with null stored as an empty string. The
                // callback below still receives the possibly null text.
                snippetView.currentData?.textField?.valueText?.text = enteredText ?: ""
                snippetView.interaction?.onZV3ImageTextSnippetType43ButtonClickHandled(snippetView.currentData, enteredText)
            }
            15 -> {
                val holder = target as ImageTextV3Type74Holder
                holder.interaction?.onV3ImageTextSnippetType74Clicked(holder.snippetData)
            }
            16 -> {
                val snippet = target as RadioButtonType9Snippet
                snippet.interaction?.onRadioButtonSnippet8TitleClicked(snippet.currentData)
            }
            17 -> {
                val tabView = target as TabSnippetType8View
                // Null data or a null flag counts as not selected. So the callback fires only for
                // a tab that is not already selected.
                if (tabView.currentData?.isSelected != true) {
                    tabView.interaction?.onCampaignTabSelected(tabView.currentData)
                }
            }
            18 -> {
                ((target as TimerSnippetType4View).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY))
                ((target as TimerSnippetType4View).interaction?.onTimerSnippetType4ButtonClicked((target as TimerSnippetType4View).snippetData?.buttonData?.clickAction))
            }
            19 ->
                (target as GenericCartButton.GenericCartButtonListener).onCartClicked()
            20 -> {
                val walletView = target as ZWalletCartInputView
                walletView.inputData?.checkboxContainerData?.let { checkboxContainerData ->
                    val rawText = walletView.expandedTextField.editText.text?.toString() ?: ""
                    // Parses the typed amount. For example, " 1,234.56 " trims to "1,234.56",
                    // loses its comma to give "1234.56", keeps only digits and dots, and becomes
                    // 1234. Text that yields no number, such as "abc" or "1.2.3", leaves
                    // thresholdAmount unchanged.
                    val trimmedText = rawText.trim().toString()
                    val withoutCommas = trimmedText.filterNot { it == ',' }
                    "[^0-9.]".toRegex().replace(withoutCommas, "").toDoubleOrNull()?.toInt()?.let { checkboxContainerData.thresholdAmount = it }
                }

                // These steps run even when there is no checkbox container data: the field
                // collapses, the error is rechecked only if an error text exists, and the right
                // button's click action is forwarded.
                walletView.toggleExpanded(desired = false, animateBottomToTop = true)
                walletView.errorText?.let { walletView.validateAndShowError(it, walletView.inputData?.textFieldData, null) }
                walletView.interaction?.onCheckboxContainerRightButtonClicked(walletView.inputData?.checkboxContainerData?.expandedContainerData?.buttonData?.clickAction)
            }
            else ->
                (target as PaymentOptionsFragment).stickyCheckBox?.let {
                    // Flips the sticky checkbox; when there is no checkbox, nothing happens.
                    it.isChecked = !it.isChecked
                }
        }
    }
}

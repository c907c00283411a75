/*
 * Routes a view click to one of 22 handlers, picked by the integer kind given at construction and
 * applied to an untyped target. Each branch casts target to the one type that branch expects,
 * reads that object's current data and listeners, and forwards a click action, runs tracking or
 * changes UI state. Kinds 5, 6 and 15 also fire tracking events through the shared init config
 * read at the top of onClick, and only when a static value they check is non-null. Any kind
 * outside 0 to 21, negatives included, falls to the OTP box branch.
 */
package com.application.edition.login.ui.fragment

import android.view.View

/** Click listener that runs one of several click handlers on [target], chosen by [kind]. */
class ClickRouter(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Read once per click; only the tracking calls in kinds 5, 6 and 15 use it.
        val atomicInitConfig = com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig.app
        // Each branch casts target without checking, so target must match the type for that kind.
        // For example, kind 11 with a ZStepperV3 target throws ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as com.application.edition.login.ui.fragment.OTPFragment
                // Clearing the flag makes later clicks do nothing until other code sets it back to
                // true.
                if (fragment.useAccentColor) {
                    fragment.loginViewModel.generateOtp(
                        shouldNavigate = false,
                        flowType = com.quavaren.snippetregistrykt.protos.GenerateOtpRequest.FlowType.FLOW_TYPE_WHATSAPP,
                    )
                    // The flag is cleared before updateButtons so that call sees false.
                    fragment.useAccentColor = false
                    fragment.updateButtons()
                    fragment.countDownTimer?.start()
                }
            }
            1 -> {
                val view = target as com.application.zomato.eduikit.imagetext.type33.EdImageTextSnippetView
                var clickAction: com.zomato.ui.atomiclib.data.action.ActionItemData? = null
                // When interaction is null nothing happens; when snippetData is null the listener
                // still runs, with a null action.
                view.interaction?.let { interaction ->
                    var data: com.application.zomato.eduikit.imagetext.type33.EdImageTextSnippetDataType33? = null
                    view.snippetData.let { data = it }
                    clickAction = data?.clickAction
                    interaction.onItemClick(clickAction)
                }
            }
            2 -> {
                val view = target as com.application.zomato.eduikit.spotlightsnippet.type1.SpotlightSnippetType1View
                var clickAction: com.zomato.ui.atomiclib.data.action.ActionItemData? = null
                view.interaction?.let { interaction ->
                    var data: com.application.zomato.eduikit.spotlightsnippet.type1.EdSpotlightSnippetDataType1? = null
                    view.data.let { data = it }
                    // Any null link in the data, container, button chain gives a null action, and
                    // the listener is still called with it.
                    clickAction = data?.containerData?.button?.clickAction
                    interaction.onActionItemSelected(clickAction)
                }
            }
            3 -> {
                val view = target as com.application.zomato.eduikit.tooltip.tooltipType2.DTTooltipType2View
                var clickAction: com.zomato.ui.atomiclib.data.action.ActionItemData? = null
                view.interaction?.let { interaction ->
                    var data: com.application.zomato.eduikit.tooltip.tooltipType2.DTTooltipType2Data? = null
                    view.data.let { data = it }
                    // Only the right button's action is forwarded; a null data or button passes
                    // null.
                    clickAction = data?.rightButtonData?.clickAction
                    interaction.onActionClick(clickAction)
                }
            }
            4 -> {
                // Haptic feedback runs first, so it happens even when the listener is then skipped
                // for null data.
                view.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY)
                val holder = target as com.jalmevel.dining.reviews.feedback.snippets.viewholder.FeedbackSectionButtonViewHolder
                var data: com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackSectionButtonSnippetData? = null
                holder.snippetData.let { data = it }
                // The listener gets the whole snippet data, but only when it is non-null.
                data?.let {
                    holder.listener?.onButtonClick(it)
                }
            }
            5 -> {
                val sheet = target as com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
                val headerClickAction = sheet.viewModel
                    ?.getBottomSheetData
                    ?.header
                    ?.rightButton
                    ?.clickAction
                // handleClickAction runs before tracking and may receive null when any part of the
                // header chain is missing.
                sheet.handleClickAction(headerClickAction, false)
                if (co.touchlab.kermit.h_2.b != null) {
                    com.zomato.ui.atomiclib.init.providers.TrackingProvider.TrackingProviderDefaults.trackEventWithName(
                        atomicInitConfig,
                        sheet.viewModel?.getBottomSheetData?.header?.rightButton,
                        null,
                        14,
                    )
                }
            }
            6 -> {
                val dialog = target as com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
                // Tracking is skipped when there is no bottom button or when
                // disableClickTracking() returns true.
                dialog.dialogData?.footer?.bottomButton?.let { button ->
                    if (!button.disableClickTracking() && co.touchlab.kermit.h_2.b != null) {
                        com.zomato.ui.atomiclib.init.providers.TrackingProvider.TrackingProviderDefaults.trackEventWithName(
                            atomicInitConfig,
                            dialog.dialogData?.footer?.bottomButton,
                            null,
                            14,
                        )
                    }
                }
                // A "dismiss" action does not go to the listener as is: its DismissActionData
                // successAction is passed instead, or null when actionData is of another type, and
                // the dialog is then dismissed.
                if (dialog.dialogData?.footer?.bottomButton?.clickAction?.actionType == "dismiss") {
                    val callback = dialog.listener
                    if (callback != null) {
                        var dismissActionData: com.zomato.ui.lib.data.action.DismissActionData? = null
                        if (dialog.dialogData?.footer?.bottomButton
                                ?.clickAction?.actionData is com.zomato.ui.lib.data.action.DismissActionData
                        ) {
                            var actionData: Any? = null
                            // actionData is read a second time after the is-check, and that second
                            // read is what gets cast.
                            dialog.dialogData?.footer?.bottomButton?.clickAction?.actionData.let { actionData = it }
                            dismissActionData =
                                actionData as com.zomato.ui.lib.data.action.DismissActionData?
                        }
                        var clickAction: com.zomato.ui.atomiclib.data.action.ActionItemData? = null
                        // A null dismissActionData yields a null successAction, so the listener
                        // then receives null.
                        dismissActionData?.successAction.let { clickAction = it }
                        callback.onActionItemClick(clickAction)
                    }
                    // The dialog is dismissed even when no listener is set.
                    dialog.dismiss()
                } else {
                    val callback = dialog.listener
                    if (callback != null) {
                        var clickAction: com.zomato.ui.atomiclib.data.action.ActionItemData? = null
                        // For any other action type, the button's click action is passed as is,
                        // and null when the button or action is missing.
                        dialog.dialogData?.footer?.bottomButton?.clickAction.let { clickAction = it }
                        callback.onActionItemClick(clickAction)
                    }
                }
            }
            7 -> {
                val fragment = target as com.zomato.android.zmediakit.mediapicker.view.SelectMediaSourceFragment?
                if (fragment != null) {
                    // A fragment that is not added yields a null activity, so the branch below is
                    // skipped.
                    val addedFragment: androidx.fragment.app.Fragment? = if (fragment.isAdded) fragment else null
                    val activity = addedFragment?.activity
                    // Only act while the hosting activity is still alive
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        // If listenerRef or the object it refers to is null, no listener runs, but
                        // the dismiss flag below is still set to false.
                        fragment.listenerRef?.get()?.onMediaSourceSelected("pick_from_gallery")
                        fragment.updateDismissFlag(false)
                    }
                }
            }
            8 -> {
                val fragment = target as com.zomato.chatsdk.activities.fragments.ParticipantInfoFragment
                val host = fragment.activity
                val parentActivity = host as? androidx.appcompat.app.AppCompatActivity
                // Nothing happens when the host is missing or is not an AppCompatActivity.
                parentActivity?.onBackPressed()
            }
            9 -> {
                // If interaction is not a ChatInputInteraction, the click is ignored. If
                // inputTextField is null, toString() on the null text sends the four-letter string
                // "null".
                val snippet = target as com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
                (snippet.interaction as? com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet.ChatInputInteraction)
                    ?.onSendText(snippet.inputTextField?.text.toString(), snippet.replyData, com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet.RightIconTypes.SEND_ICON)
            }
            10 -> {
                val activity = target as com.zomato.dining.sneakpeek.SneakPeakActivity
                // The transition override comes after the finish call, with a slow fade-in for the
                // entering screen and a fast fade-out for the leaving one.
                com.zomato.ui.atomiclib.utils.ActivityUtils.finishActivity(activity)
                activity.overridePendingTransition(
                    ticketnew.android.ui.R.anim.fade_in_slow,
                    ticketnew.android.ui.R.anim.fade_out_fast,
                )
            }
            11 -> {
                val searchBar = target as com.zomato.ui.atomiclib.molecules.VSearchBar
                // The current text is saved in pendingText before both fields are cleared.
                searchBar.pendingText = searchBar.text
                searchBar.editText.setText("")
                // Both the plain and the autocomplete field are cleared, whichever one is showing.
                searchBar.autoCompleteTextView.setText("")
            }
            12 -> {
                val stepper = target as com.zomato.ui.atomiclib.molecules.ZStepperV3
                // Uses an identity check on the enum. A BINARY stepper at count 0 is skipped, a
                // BINARY stepper at count 1 notifies, and any other type notifies at any count.
                if (stepper.stepperType !== com.zomato.ui.atomiclib.molecules.ZStepperV2.StepperType.BINARY ||
                    stepper.getCount() != 0
                ) {
                    stepper.stepperClickInterface?.onStepperClicked()
                }
            }
            13 -> {
                val holder = target as com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
                var clickAction: com.zomato.ui.atomiclib.data.action.ActionItemData? = null
                // With no listener nothing runs; a missing bottom tag passes a null action.
                holder.interactionListener?.let { listener ->
                    holder.horizontalRvData?.bottomTag?.clickAction.let { clickAction = it }
                    listener.onHorizontalRVBottomTagClicked(clickAction)
                }
            }
            14 -> {
                val snippet = target as com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5Snippet
                // Forwards the click to the snippet itself, so whatever click listener it holds
                // runs.
                snippet.performClick()
            }
            15 -> {
                val initHandler = co.touchlab.kermit.h_2.b
                val snippet = target as com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextType32Snippet
                if (initHandler != null) {
                    // Tracking runs before the listener and may be given a null bottom button.
                    com.zomato.ui.atomiclib.init.providers.TrackingProvider.TrackingProviderDefaults.trackEventWithName(
                        atomicInitConfig,
                        snippet.data?.bottomButton,
                        null,
                        14,
                    )
                }
                val type32Listener: com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextType32Listener? = snippet.interaction
                if (type32Listener != null) {
                    // The listener gets the whole snippet data, which may be null.
                    type32Listener.onSnippetType32BottomButtonClicked(snippet.data)
                }
            }
            16 -> {
                val snippet = target as com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ImageTextV2Type14Snippet
                val type14Listener: com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ImageTextV2Type14Listener? = snippet.interaction
                if (type14Listener != null) {
                    // The listener is called even when snippetData is null.
                    type14Listener.onImageTextType14V2RightActionClick(snippet.snippetData)
                }
            }
            17 -> {
                val snippet = target as com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetView
                val snippetData = snippet.snippetData
                // Unlike kind 16, nothing is forwarded while the data is null.
                if (snippetData != null) {
                    val v3Interaction = snippet.interaction
                    v3Interaction?.onV3ImageTextSnippetType24RightButtonClick(snippetData)
                }
            }
            18 -> {
                val snippet = target as com.zomato.ui.lib.organisms.snippets.imagetext.v4type30.V4ImageTextSnippetType30View
                var clickAction: com.zomato.ui.atomiclib.data.action.ActionItemData? = null
                // With no interaction nothing runs; a missing tag or current data passes a null
                // action.
                snippet.interaction?.let { interaction ->
                    snippet.currentData?.bottomRightTag?.clickAction.let { clickAction = it }
                    interaction.onV4ImageTextSnippetType30BottomRightTagClicked(clickAction)
                }
            }
            19 -> {
                val snippet = target as com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideo14Snippet
                // The middle argument is always null, and the third is currentData's
                // secondaryClickAction.
                snippet.interaction?.onRestaurantClick(
                    snippet.currentData,
                    null,
                    snippet.currentData?.secondaryClickAction,
                )
            }
            20 -> {
                val snippet = target as com.zomato.ui.lib.organisms.snippets.textsnippet.type21.TextSnippetType21Snippet
                var clickAction: com.zomato.ui.atomiclib.data.action.ActionItemData? = null
                snippet.listener?.let { listener ->
                    snippet.data?.clickAction.let { clickAction = it }
                    listener.onTextSnippetType21Clicked(clickAction)
                }
            }
            21 -> {
                val text = (target as com.zomato.ui.lib.snippets.PhoneNumberEditSnippet
                ).editTextField.editText.text
                // Clears the Editable in place; a null text does nothing.
                text?.clear()
            }
            else -> {
                val otpBox = target as payments.zomato.paymentkit.ui.atoms.PaymentsOtpEditTextBox
                val text = otpBox.text
                if (text != null) {
                    // Moves the cursor to the end of the text, so for "123" the selection is at
                    // index 3. The same view is then forwarded to the box's own click listener.
                    otpBox.setSelection(text.length)
                    otpBox.clickListener?.onClick(view)
                }
            }
        }
    }
}

/*
 * Routes each value delivered to a typed observer to one of several screen handlers, picked by the
 * integer callbackType fixed at construction. For most codes the value is simply passed to a
 * one-argument function held in target. Code 2 reloads a referral scratch card fragment's data,
 * and code 9 builds and fills a gift card claim form on a GiftCardClaimFragment. Code 10 forwards
 * to an EdpLambdaDispatcher, code 11 finishes a PaymentsActivity with a retry intent, and every
 * other code refreshes a bank transfer expiry countdown. The caller must pair each code with a
 * target of the matching type, or the casts in onChanged throw ClassCastException.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.content.Intent
import android.text.SpannableString
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.eduikit.audio.type1.ClickDispatchListener
import com.application.zomato.gooutandroid.edp.EdpLambdaDispatcher
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.android.zcommons.referralScratchCard.RefreshRewardPageData
import com.zomato.commons.events.Event
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.BlockerType
import com.zomato.ui.lib.organisms.snippets.password.PasswordEditorActionListener
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.walletkit.giftCard.balancePage.view.ClaimEditorActionListener
import com.zomato.walletkit.giftCard.balancePage.view.ClaimKeyListener
import com.zomato.walletkit.giftCard.balancePage.view.CodeInputWatcher
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardSubmitEditorListener
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.verification.view.BankTransferVerificationFrag
import ticketnew.android.ui.R

/**
 * Holds the receiver and the dispatch code together, so one observer class can serve many screens;
 * target is untyped and only gets its real type through the cast made in the branch that
 * callbackType selects.
 */
class BottomSheetEventObserver(
    @JvmField val target: Any?,
    @JvmField val callbackType: Int
) : TypedObserver<Any?> {

    /**
     * Runs one branch per call and returns at its end, so no two handlers run for the same value;
     * an unknown callbackType falls to the else branch rather than being ignored.
     */
    override fun onChanged(value: Any?) {
        val localObj = target
        when (callbackType) {
            // Codes 0, 1 and 3 to 8 behave the same way: target must be a one-argument function,
            // value is passed to it unchanged and its result is discarded.
            0 -> {
                (localObj as (Any?) -> Any?).invoke(value)
                return
            }
            1 -> {
                (localObj as (Any?) -> Any?).invoke(value)
                return
            }
            2 -> {
                // Here value must be an Event; a null or any other type throws on this cast.
                val event = value as Event
                val data = event.data
                val refreshData = if (data is RefreshPageData) data else null
                // A safe call on a null refreshData yields null, which never equals the string, so
                // only a RefreshPageData with exactly this page value asks for a reload.
                val refresh = refreshData?.page == "refresh_event_card_scratched"
                val fragment = localObj as ReferralScratchCardFragment
                if (refresh) {
                    val referralScratchCardViewModel = fragment.viewModel
                    referralScratchCardViewModel?.hitInitialData(fragment.extraMap, null)
                }
                // The two type checks are independent, so the same event is tested for both reload
                // kinds; a RefreshRewardPageData reload also sends its postBody, while the first
                // kind sends null.
                val data2 = event.data
                if (data2 is RefreshRewardPageData) {
                    val postBody = data2.postBody
                    val model2 = fragment.viewModel
                    model2?.hitInitialData(fragment.extraMap, postBody)
                }
                return
            }
            3 -> {
                (localObj as (Any?) -> Any?).invoke(value)
                return
            }
            4 -> {
                (localObj as (Any?) -> Any?).invoke(value)
                return
            }
            5 -> {
                (localObj as (Any?) -> Any?).invoke(value)
                return
            }
            6 -> {
                (localObj as (Any?) -> Any?).invoke(value)
                return
            }
            7 -> {
                (localObj as (Any?) -> Any?).invoke(value)
                return
            }
            8 -> {
                (localObj as (Any?) -> Any?).invoke(value)
                return
            }
            9 -> {
                // A null response is allowed: the overlay is still hidden and the model's data is
                // set to null, but the whole form setup below is skipped.
                val giftCardClaimResponse = value as GiftCardClaimResponseData?
                val fragment = localObj as GiftCardClaimFragment
                val overlay = fragment.overlay
                if (overlay != null) overlay.visibility = View.GONE
                val initModel = fragment.initModel
                if (initModel != null) initModel.data = giftCardClaimResponse
                if (giftCardClaimResponse != null) {
                    val headerData = giftCardClaimResponse.headerTitle
                    if (headerData != null) {
                        val listener = fragment.listener
                        if (listener != null) {
                            listener.onAction(headerData)
                        }
                    }

                    ViewUtils2.setImageData(fragment.image, giftCardClaimResponse.imageData, 2.0f)
                    val imageData = giftCardClaimResponse.imageData

                    if (imageData?.scaleType != null) {
                        val view = fragment.image
                        if (view != null) view.scaleType = GradientUtils.getImageViewScaleType(imageData.scaleType)
                    } else {
                        val view = fragment.image
                        if (view != null) view.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    val infoView = fragment.infoView
                    if (infoView != null) {
                        infoView.setData(giftCardClaimResponse.infoViewData)
                    }
                    val claimTextFieldData = giftCardClaimResponse.textField
                    val fieldInputs = fragment.pinInputFields
                    if (claimTextFieldData != null) {
                        val format = claimTextFieldData.format
                        if (format != null) {
                            val placeHolder = claimTextFieldData.text?.text
                            // pinLength doubles as a "boxes already built" flag, so a later
                            // response with the same text field does not add a second row of
                            // boxes.
                            if (fragment.pinLength == 0) {
                                // Every 'X' in the format is one single-character input box.
                                for (ch in format) {
                                    if (ch == 'X') {
                                        fragment.pinLength++
                                    }
                                }

                                // Example: a screen width of 1080 and a pinLength of 8 give 1080 /
                                // 9.6 = 112.5, stored as 112 and passed to every box. If the
                                // format has no 'X', the divisor is 0.0, the quotient is Infinity
                                // and toInt() gives Int.MAX_VALUE, but no box is created.
                                fragment.pendingCount = (ViewUtils2.getScreenWidth() / (fragment.pinLength * 1.2)).toInt()
                                // position is the index in the whole format, dividers included;
                                // for "XXXX-XXXX" the boxes get positions 0 to 3 and 5 to 8.
                                format.forEachIndexed { position, ch ->
                                    when (ch) {
                                        '-' -> {
                                            val linearLayout = fragment.expandedSheetInputContainer
                                            if (linearLayout != null) {
                                                linearLayout.addView(fragment.createDividerView())
                                            }
                                        }
                                        'X' -> {
                                            // maxInputLength counts boxes only, so the k-th 'X'
                                            // takes the k-th placeholder character; the
                                            // placeholder text must be at least as long as the
                                            // number of 'X's, or get throws.
                                            val placeHolderLetter = placeHolder?.get(fragment.maxInputLength++)
                                            val inputField = fragment.createInputField(position, fragment.pendingCount, placeHolderLetter)
                                            if (inputField != null) {
                                                fieldInputs.add(inputField)
                                            }
                                            val linearLayout = fragment.expandedSheetInputContainer
                                            if (linearLayout != null) {
                                                linearLayout.addView(inputField)
                                            }
                                        }
                                    }
                                }

                                // Each box gets its own watcher and listeners that share the same
                                // list, with currentIndex telling them which box they belong to,
                                // so a handler can move focus to a neighbouring box.
                                fieldInputs.forEachIndexed { index, inputField ->
                                    val codeInputWatcher = CodeInputWatcher(fragment, fieldInputs, fragment.pinLength, false)
                                    val keyListener = ClaimKeyListener(fragment, fieldInputs)
                                    val editorActionListener = ClaimEditorActionListener(fragment, fieldInputs)
                                    codeInputWatcher.currentIndex = index
                                    keyListener.currentIndex = index
                                    editorActionListener.currentIndex = index
                                    inputField.setTextWatcher(codeInputWatcher)
                                    inputField.editText.setOnKeyListener(keyListener)
                                    inputField.editText.setOnEditorActionListener(editorActionListener)
                                    // 2 is InputType.TYPE_CLASS_NUMBER, which opens a numeric
                                    // keyboard.
                                    inputField.editText.inputType = 2
                                    // Only the last box gets IME_ACTION_DONE (6), and only if the
                                    // form is already valid at build time; the other boxes get
                                    // IME_ACTION_NEXT (5).
                                    inputField.editText.imeOptions = if (index == fragment.pinLength - 1 && fragment.isFormValid()) 6 else 5
                                    inputField.editText.setOnEditorActionListener(PasswordEditorActionListener(fragment, 1))
                                }
                            }
                        }
                    }

                    val pinField = giftCardClaimResponse.pinField
                    val components = fragment.expandedInputFields
                    // The mask icon stays visible only when a pin field was shown and the icon got its click listener.
                    var maskIconBound = false
                    if (pinField != null) {
                        val format = pinField.format
                        if (format != null) {
                            // expandedInputLength plays the same "already built" role for the pin
                            // row that pinLength plays for the code row. The pin boxes reuse the
                            // pendingCount computed in the code-row branch, so that value is
                            // whatever was last stored on the fragment.
                            if (fragment.expandedInputLength == 0) {
                                format.forEachIndexed { position, ch ->
                                    when (ch) {
                                        '-' -> {
                                            val linearLayout = fragment.pinInputContainer
                                            if (linearLayout != null) linearLayout.addView(fragment.createDividerView())
                                        }
                                        'X' -> {
                                            fragment.expandedInputLength++
                                            val inputField = fragment.createInputField(position, fragment.pendingCount, null)
                                            if (inputField != null) {
                                                components.add(inputField)
                                            }
                                            val linearLayout = fragment.pinInputContainer
                                            if (linearLayout != null) linearLayout.addView(inputField)
                                        }
                                    }
                                }

                                components.forEachIndexed { index, inputField ->
                                    val codeInputWatcher = CodeInputWatcher(fragment, components, fragment.expandedInputLength, true)
                                    val keyListener = ClaimKeyListener(fragment, components)
                                    val editorActionListener = ClaimEditorActionListener(fragment, components)
                                    editorActionListener.currentIndex = index
                                    codeInputWatcher.currentIndex = index
                                    keyListener.currentIndex = index
                                    inputField.editText.setOnKeyListener(keyListener)
                                    inputField.setTextWatcher(codeInputWatcher)
                                    inputField.editText.setOnEditorActionListener(editorActionListener)
                                    inputField.editText.inputType = 2
                                    // The pin boxes mask their digits with dots, while the code
                                    // boxes above show theirs in plain text.
                                    inputField.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                                    inputField.editText.imeOptions = if (index == fragment.expandedInputLength - 1 && fragment.isFormValid()) 6 else 5
                                    inputField.editText.setOnEditorActionListener(GiftCardSubmitEditorListener(fragment))
                                }
                            }

                            // The icon is styled and wired whenever a pin format exists, even when
                            // the boxes were built by an earlier response.
                            val maskIcon = fragment.maskIcon
                            if (maskIcon != null) {
                                val iconData = IconData("e843", color = ColorData("theme", "500"))
                                ViewUtils2.setIconData(maskIcon, ZIconData.create(iconData))
                            }
                            val maskIconView = fragment.maskIcon
                            if (maskIconView != null) {
                                maskIconView.setOnClickListener(ClickDispatchListener(fragment, 20))
                                maskIconBound = true
                            }
                        }
                    }
                    // The icon is hidden whenever the response has no pin field or no pin format.
                    if (!maskIconBound) {
                        val maskIcon = fragment.maskIcon
                        if (maskIcon != null) maskIcon.visibility = View.GONE
                    }

                    val blockerData = giftCardClaimResponse.blockerData

                    if (blockerData != null) {
                        // Only an ACTION blocker dispatches its click action, and only while the
                        // fragment is attached to an activity; other blocker types are not handled
                        // here.
                        if (blockerData.type == BlockerType.ACTION) {
                            val activity = fragment.activity
                            if (activity != null) {
                                val clickAction = blockerData.clickAction
                                // The !! assertion throws NullPointerException if serviceType is
                                // null at this point.
                                val serviceType = fragment.serviceType!!
                                WalletActionUtils.dispatchAction(activity, clickAction, null, serviceType)
                            }
                        }
                    }
                    val linearLayout = fragment.bottomContainer
                    if (linearLayout != null) linearLayout.visibility = View.VISIBLE
                    val button = fragment.button
                    if (button != null) button.setButtonData(giftCardClaimResponse.expandedButton, R.dimen.dimen_0)
                    val textView = fragment.expandedSheetTitle
                    if (textView != null) ViewUtils2.setTextData(textView, ZTextData.createFromTextData(33, giftCardClaimResponse.expandedTitle))
                    val textView2 = fragment.sheetInputTitle
                    // The code row and pin row titles come from the same textField and pinField
                    // objects checked above; a missing one passes null here.
                    if (textView2 != null) ViewUtils2.setTextData(textView2, ZTextData.createFromTextData(22, giftCardClaimResponse.textField?.title))
                    val textView3 = fragment.pinInputTitle
                    if (textView3 != null) ViewUtils2.setTextData(textView3, ZTextData.createFromTextData(22, giftCardClaimResponse.pinField?.title))
                    val clickButton = fragment.button
                    if (clickButton != null) clickButton.setOnClickListener(androidx.media3.ui.l_2(fragment, 15))
                    val textView4 = fragment.bottomText
                    if (textView4 != null) {
                        val bottomTextData = ZTextData.createFromTextData(22, giftCardClaimResponse.bottomText)
                        // Bottom text is clickable only when the response says so; a missing
                        // bottomText counts as not clickable.
                        val isClickable = giftCardClaimResponse.bottomText?.isClickable ?: false
                        ViewUtils2.setTextData(
                            textView4,
                            bottomTextData,
                            isClickable = isClickable,
                            markdownVersion = giftCardClaimResponse.bottomText?.markDownVersion
                        )
                    }

                    val colorButton = fragment.button
                    // The button is set after its data, so the grey colour overrides it, and
                    // clickable is set to false, so the form opens with the submit button
                    // disabled.
                    if (colorButton != null) colorButton.setButtonColor(ResourceUtils.getColorFromContext(fragment.context, R.color.sushi_grey_400))

                    val button1 = fragment.button
                    if (button1 != null) button1.isClickable = false
                    // Tracking needs both an AtomicContextHolder communicator and the
                    // AtomicInitConfig instance; without a communicator nothing is tracked.
                    val atomicInitConfig = if (AtomicContextHolder.communicator != null) AtomicInitConfig.instance else null
                    if (atomicInitConfig != null) {
                        atomicInitConfig.trackView(giftCardClaimResponse)
                    }
                    // Focus is cleared on every box in both rows, so no box starts focused once
                    // the form is built.
                    for (inputField in fieldInputs) {
                        inputField.clearFocus()
                    }
                    for (inputField in components) {
                        inputField.clearFocus()
                    }
                }
                return
            }

            10 -> {
                (localObj as EdpLambdaDispatcher).invoke(value)
                return
            }
            11 -> {
                // The result intent copies only the "message" extra from the intent that started
                // the activity; with no extras the copied value is null.
                val intent = Intent()
                val paymentsActivity = localObj as PaymentsActivity
                val extras = paymentsActivity.intent.extras
                intent.putExtra("message", extras?.getString("message"))
                paymentsActivity.finishWithRetry(intent)
                return
            }
            else -> {
                // This branch serves every callbackType other than 0 to 11. A null value is shown
                // as empty text rather than leaving the old text in place.
                val expirySpanable = value as SpannableString?
                val bankTransferVerificationFrag = localObj as BankTransferVerificationFrag
                bankTransferVerificationFrag.accExpiryView?.setText(expirySpanable ?: "", TextView.BufferType.SPANNABLE)
                val component3 = bankTransferVerificationFrag.fragmentView.findViewById<ProgressBar>(R.id.renamedverification_count_down_progress)
                var component4 = bankTransferVerificationFrag.viewModel
                // The bar's maximum is the account's full expiry time and its progress is the
                // remaining seconds, so 450 seconds left of 600 fills three quarters of the bar.
                component3.max = component4.repository.accountExpiryTime
                val component5 = bankTransferVerificationFrag.fragmentView.findViewById<ProgressBar>(R.id.renamedverification_count_down_progress)
                // The view model is read again, so the progress comes from the repository the
                // fragment holds at this moment.
                component4 = bankTransferVerificationFrag.viewModel
                component5.progress = component4.repository.remainingSeconds
                return
            }
        }
    }
}

/*
 * Sends clicks from many unrelated snippets, screens and view holders through one
 * View.OnClickListener. actionType picks a branch, and payload is cast to the object that branch
 * expects. Each branch reads state from that object and then does one of three things: toggles the
 * state locally and refreshes, forwards a click action to the object's interaction listener, or
 * runs tracking and navigation. The caller must pair each actionType with the matching payload
 * type, because a mismatch fails the cast with ClassCastException. Any actionType outside 0..15
 * falls into the native OTP resend branch.
 */
package com.application.zomato.eduikit.accordiansnippet.type1

import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.imagetext.type17.DImageTextSnippetType17
import com.application.zomato.eduikit.imagetext.type50.ImageTextSnippetType50View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.zStories.ZStoryFragmentType8
import com.zomato.chatsdk.activities.fragments.ItemSelectionV2Fragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.ui.atomiclib.data.radiobutton.type4.RadioButton4View
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VH
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveType7Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ImageTextSnippetType76View
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistoryType1Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2ResCardType13View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.V2ResCardType18View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15View
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30
import okhttp3.FormBody
import org.json.JSONObject
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.nativeotp.repository.ResendOTPCallback
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.paymentszomato.utils.addFormField
import ticketnew.android.ui.R

/**
 * payload is kept for as long as this listener stays attached, so the object it points to stays
 * reachable through the clicked view.
 */
class SnippetClickDispatcher(val payload: Any?, val actionType: Int) : View.OnClickListener {

    /**
     * The clicked view v is never read; every branch works only on payload.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val accordionSnippetView = payload as AccordionSnippetView
                accordionSnippetView.data?.topContainerTopRightButtonData?.apply {
                    // Any state other than SELECTED becomes SELECTED, and SELECTED becomes
                    // UNSELECTED, so two clicks return the button to SELECTED. If data or the
                    // button is null, apply is skipped and nothing changes.
                    currentState = if (accordionSnippetView.data?.topContainerTopRightButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                        ToggleButtonState.TOGGLE_BUTTON_STATE_UNSELECTED
                    } else {
                        ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED
                    }
                }
                // The view is refreshed even when no state changed, so it redraws from its current
                // data.
                accordionSnippetView.refresh()
            }

            1 -> {
                val snippet = payload as DImageTextSnippetType17
                // If interaction is null the click is ignored; if rightButton is null, a null
                // action is forwarded.
                snippet.interaction?.onActionClick(snippet.data?.rightButton?.clickAction)
            }

            2 -> {
                val snippetView = payload as ImageTextSnippetType50View
                snippetView.interaction?.onPrimaryAction(snippetView.data?.clickAction)
            }

            3 -> {
                (payload as QRScanFragment).showBottomSheet()
            }

            4 -> {
                val activity = payload as DetailedScratchCardActivity
                ViewUtils3.finishActivity(activity)
                // This runs straight after finishing so that the fade pair replaces the default
                // exit transition.
                activity.overridePendingTransition(R.anim.fade_in_slow, R.anim.fade_out_fast)
            }

            5 -> {
                val fragment = payload as ZStoryFragmentType8
                // Nothing is tracked when the fragment has no host.
                fragment.host?.trackView(fragment.storyData)
            }

            6 -> {
                // The event is logged before the back press, so it is recorded even though the
                // fragment is about to go away.
                ChatEventTracker.trackEvent("ITEM_SELECTION_V2_ON_BACK_PRESSED")
                ChatViewUtils.triggerBackPress(payload as ItemSelectionV2Fragment)
            }

            7 -> {
                // Tracking is only available once the atomic kit has been initialised
                val trackingProvider = if (AtomicContextHolder.initializer != null) AtomicInitConfig else null
                trackingProvider?.trackEventWithName((payload as RadioButton4View).data)
            }

            8 -> {
                MastHeadScratchCardType1VH.onScratchCardClicked(payload as MastHeadScratchCardType1VH)
            }

            9 -> {
                val payload1 = payload as InteractiveType7Snippet
                // A disabled checkbox ignores the click. An enabled one flips, so checked becomes
                // unchecked and unchecked becomes checked.
                if (payload1.checkBox.isEnabled) {
                    payload1.checkBox?.let { checkBox ->
                        checkBox.isChecked = checkBox.isChecked.not()
                    }
                }
            }

            10 -> {
                payload.let {
                    val v2ImageTextSnippetType76View = it as ImageTextSnippetType76View
                    val interaction = v2ImageTextSnippetType76View.interaction
                    if (interaction != null) {
                        // currentData must be non-null whenever an interaction is set, or the !!
                        // throws NullPointerException.
                        interaction.onV2ImageTextSnippetType76Clicked(v2ImageTextSnippetType76View.currentData!!)
                    }
                }
            }

            11 -> {
                payload.let {
                    val snippet = it as OrderHistoryType1Snippet
                    val interaction = snippet.interaction
                    if (interaction != null) {
                        // As with currentData above, snippet.data must be non-null here, or the !!
                        // throws.
                        interaction.onOrderHistoryType1SnippetStatusClicked(snippet.data!!)
                    }
                }
            }

            12 -> {
                payload.let {
                    val type13View = it as V2ResCardType13View
                    val type13Interaction = type13View.interaction
                    if (type13Interaction != null) {
                        // Any null along the cardData chain forwards a null click action rather
                        // than skipping the call.
                        type13Interaction.onZV2ResType13RightButtonClicked(type13View.cardData?.ratingContainerData?.rightButton?.clickAction)
                    }
                }
            }

            13 -> {
                payload.let {
                    val type18View = it as V2ResCardType18View
                    val interaction = type18View.interaction
                    if (interaction != null) {
                        interaction.onZV2ResCardType18Click(type18View.cardData)
                    }
                }
            }

            14 -> {
                payload.let {
                    val v = it as TextSnippetType15View
                    // Tracking runs only when disableClickTracking() returns exactly false. A null
                    // currentData or titleButtonData makes the comparison null, which is not
                    // false, so tracking is skipped. The interaction call below runs either way.
                    if (v.currentData?.titleButtonData?.disableClickTracking() == false && h_2.b != null) {
                        AtomicInitConfig.trackEventWithName(v.currentData?.titleButtonData)
                    }
                    val interaction = v.interaction
                    if (interaction != null) {
                        interaction.onTextSnippetType15TitleButtonClicked(v.currentData?.titleButtonData?.clickAction)
                    }
                }
            }

            15 -> {
                payload.let {
                    val holder = it as ImageTextViewRendererType30.ImageTextViewHolder
                    val iconRightInteraction = holder.listener
                    if (iconRightInteraction != null) {
                        // Both the right icon's action and the bound tracking list are forwarded;
                        // either may be null when boundData is null.
                        iconRightInteraction.onIconClick(holder.boundData?.rightIcon?.clickAction, holder.boundData?.trackingDataList)
                    }
                }
            }

            else -> {
                // This default branch catches every actionType not matched above, so it also
                // receives unexpected codes.
                val payload1 = payload as NativeOTPActivity

                payload1.trackEvent("SDKNativeOtpResendTapped")
                val viewModel = payload1.viewModel
                if (viewModel != null) {
                    // resendAllowed is set to true before the request goes out, not when its
                    // response arrives.
                    viewModel.resendAllowed.setValue(true)
                    val addFormField = FormBody.Builder()
                    val jSONObject = JSONObject()
                    // The retry count is wrapped in a JSON string and sent as the "data" form
                    // field. For example, retryCount 2 gives data={"retry_count":2}.
                    jSONObject.put("retry_count", viewModel.retryCount)
                    addFormField.addFormField("track_id", viewModel.nativeOTPInitModel.trackId)
                    addFormField.addFormField("data", jSONObject.toString())
                    val repo = viewModel.repository
                    val paymentsAPI = PaymentSdk.paymentMethodsApi
                    // No request is made when paymentMethodsApi is null. Otherwise the call runs
                    // asynchronously, and ResendOTPCallback handles the response with the view
                    // model's repository.
                    paymentsAPI?.resendNativeOtp(addFormField.build())?.enqueue(ResendOTPCallback(repo))
                }
            }
        }
    }
}

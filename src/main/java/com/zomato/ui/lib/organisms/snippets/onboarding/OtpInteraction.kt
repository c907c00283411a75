package com.zomato.ui.lib.organisms.snippets.onboarding

import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Callbacks of the one-time-code snippet: the continue and resend buttons, and every edit of the
 * typed code with its expected length and the values to submit.
 */
interface OtpInteraction {
    fun onContinueClicked(data: OTPSnippetTypeFieldsData)

    fun onResendOtpClicked(data: OTPSnippetTypeFieldsData)

    fun handleOtpTypeTextChange(
        data: ActionItemData?,
        actionCallback: ActionCallback?,
        text: String?,
        newLengthOfText: Int,
        dataMap: Map<String, Any?>?,
        trackingData: BaseTrackingData?,
        headersMap: Map<String, String?>?,
    )

    /** A tap on the snippet's second bottom button, with that button's click action. */
    fun handleOtpTypeBottomButton2ClickAction(data: ActionItemData?, actionCallback: ActionCallback?)
}

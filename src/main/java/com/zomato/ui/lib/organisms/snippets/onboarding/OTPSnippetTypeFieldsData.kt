package com.zomato.ui.lib.organisms.snippets.onboarding

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Onboarding field that asks for a one-time code: a title and subtitle, the code boxes and a
 * continue button. id keys the typed code in the values sent on submit.
 */
data class OTPSnippetTypeFieldsData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("otp_data") val otpSnippetData: OtpData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("should_consume_focus") val shouldConsumeFocus: Boolean? = null
) : BaseSnippetData(), UniversalRvData {

    /**
     * The code itself: its length and kind ("numeric" shows a number pad), the resend button and
     * its wait in seconds, and the action run once the code is complete.
     */
    data class OtpData(
        @Expose @SerializedName("id") val id: String? = null,
        @Expose @SerializedName("type") val type: String? = null,
        @Expose @SerializedName("length") val length: Int? = null,
        @Expose @SerializedName("button") val buttonData: ButtonData? = null,
        @Expose @SerializedName("resend_otp_timer") val resendOtpTimer: Int? = null,
        @Expose @SerializedName("should_consume_focus") val shouldConsumeFocus: Boolean? = null,
        @Expose @SerializedName("submit_action") val submitAction: ActionItemData? = null
    ) : BaseTrackingData()
}

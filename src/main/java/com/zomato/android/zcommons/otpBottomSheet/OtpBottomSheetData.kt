/*
 * Holds the payload that opens the OTP sheet, mapped by Gson from the listed JSON keys. It is
 * Serializable so BaseOTPBottomSheet can read it back from the "init_model" bundle entry. Every
 * field defaults to null, and BaseOTPBottomSheet hides the title or subtitle view whose data is
 * null.
 */
package com.zomato.android.zcommons.otpBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class OtpBottomSheetData(
    @Expose @SerializedName("bottom_button") val bottomButton: BottomButtonData? = null,
    @Expose @SerializedName("otp_snippet_data") val otpSnippetData: OtpSnippetData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("postback_params") val postParams: String? = null,
    @Expose @SerializedName("dismiss_data") val dismissData: ButtonData? = null
) : BaseTrackingData(), Serializable

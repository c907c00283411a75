/*
 * Holds an OTP snippet that Gson reads from the length, button_data, type and waiting_time keys.
 * Every field is nullable and defaults to null, and the class supports Java serialization.
 */
package com.zomato.android.zcommons.otpBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class OtpSnippetData(
    @SerializedName("length") @Expose val length: Int? = null,
    @SerializedName("button_data") @Expose val otpButtonData: ButtonData? = null,
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("waiting_time") @Expose val waitingTime: Int? = null
) : Serializable

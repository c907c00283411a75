package com.zomato.ui.lib.organisms.snippets.otpField

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A form field for a one-time code, with a button that asks for the code again. */
data class OtpFieldSnippetType1Data(
    @Expose @SerializedName("otp_snippet_data") val otpSnippetData: OtpSnippetData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The code's length and the resend button. */
    data class OtpSnippetData(
        @Expose @SerializedName("length") val length: Int? = null,
        @Expose @SerializedName("button_data") val buttonData: ButtonData? = null,
    ) : Serializable
}

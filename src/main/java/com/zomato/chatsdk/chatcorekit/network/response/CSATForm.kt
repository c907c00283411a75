package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to a feedback form request: the form, and whether it may be shown; otherwise the form's
 * invalid-state popup is shown instead.
 */
data class CSATForm(
    @Expose
    @SerializedName("feedback")
    val feedback: Feedback?,
    @Expose
    @SerializedName("shouldShowCsat")
    val shouldShowCsat: Boolean?
) : Serializable

package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** How long a toast stays on screen. */
enum class ToastDuration {
    @SerializedName("short")
    SHORT,

    @SerializedName("long")
    LONG
}

/** "show_toast" action: the toast's text ([message], else [title]'s text) and its duration. */
data class ToastActionData(
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("duration") @Expose val durationType: ToastDuration? = null
) : BaseTrackingData(), Serializable

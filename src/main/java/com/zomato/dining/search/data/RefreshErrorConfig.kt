package com.zomato.dining.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The look of the error row shown when a tab refresh fails: its message and its retry button. */
data class RefreshErrorConfig(
    @SerializedName("message") @Expose val message: TextData? = null,
    @SerializedName("retry_button") @Expose val retryButton: ButtonData? = null,
) : Serializable

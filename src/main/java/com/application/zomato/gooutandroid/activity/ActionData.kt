package com.application.zomato.gooutandroid.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An action from the app start call: its type (an [ActionType] name), the page it opens with the
 * page to fall back to, and the toast it shows.
 */
data class ActionData(
    @SerializedName("action_type")
    @Expose
    val actionType: String? = null,
    @SerializedName("action_handler")
    @Expose
    val actionHandler: ActionHandler? = null,
    @SerializedName("toast_data")
    @Expose
    val toastData: ToastData? = null,
) : Serializable {

    data class ActionHandler(
        @SerializedName("target_url")
        @Expose
        val targetUrl: String? = null,
        @SerializedName("fallback_url")
        @Expose
        val fallbackUrl: String? = null,
    ) : Serializable

    data class ToastData(
        @SerializedName("text")
        @Expose
        val text: String? = null,
    ) : Serializable
}

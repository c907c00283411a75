/*
 * Holds a Gson-parsed action payload: a text string, a flag for hiding the toast and a success
 * message, each nullable so absent keys stay null.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class CopyToClipboardData(
    @Expose
    @SerializedName("text")
    var text: String? = null,
    @Expose
    @SerializedName("should_hide_toast")
    var shouldHideToast: Boolean? = null,
    @Expose
    @SerializedName("success_message")
    val successMessage: String? = null
) : ActionData

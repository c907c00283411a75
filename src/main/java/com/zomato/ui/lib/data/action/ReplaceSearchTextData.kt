/*
 * Action payload with nullable search text and post body; neither has a default, so Kotlin callers
 * must pass both.
 */
package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReplaceSearchTextData(
    @SerializedName("text") @Expose val text: String?,
    @SerializedName("post_body") @Expose val postBody: String?
) : ActionData

/*
 * Action payload with a single optional string id, read from the JSON key "id".
 */
package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResetSnippetActionData(@Expose @SerializedName("id") val id: String? = null) : ActionData

/*
 * Action payload with one temp id from the JSON key "temp_id", which defaults to "PlaceHolder"
 * when a Kotlin caller omits it.
 */
package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SaveAddressActionData(@Expose @SerializedName("temp_id") val tempId: String? = "PlaceHolder") : ActionData

/*
 * Action payload pairing an alert type string with an untyped alert body; Gson builds it only
 * through the CustomAlertV2Deserializer named in @JsonAdapter.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.atomiclib.data.action.ActionData

@JsonAdapter(CustomAlertV2Deserializer::class)
data class CustomAlertV2ActionData(
    @Expose
    @SerializedName("type")
    val alertType: String? = null,
    val alertData: Any? = null
) : ActionData

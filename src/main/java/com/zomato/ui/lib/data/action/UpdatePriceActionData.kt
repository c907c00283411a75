/*
 * Action payload with a nullable unit price parsed as a Double and a prefix string. Both stay null
 * when absent from the JSON.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class UpdatePriceActionData(
    @SerializedName("unit_price")
    @Expose
    val unitPrice: Double? = null,
    @SerializedName("prefix")
    @Expose
    val prefixText: String? = null
) : ActionData

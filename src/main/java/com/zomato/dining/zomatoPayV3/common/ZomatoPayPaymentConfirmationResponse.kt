package com.zomato.dining.zomatoPayV3.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The confirmation dialog to show before paying, as an action. */
data class ZomatoPayPaymentConfirmationResponse(
    @SerializedName("status") @Expose val status: String? = null,
    @SerializedName("action_item_data") @Expose val actionItemData: ActionItemData? = null,
) : Serializable

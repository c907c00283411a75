/*
 * Action payload carrying an order id and service type, both defaulting to null, plus the tracking
 * fields inherited from BaseTrackingData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class PaymentsCardConsentActionData(
    @SerializedName("order_id")
    @Expose
    val orderID: String? = null,
    @SerializedName("service_type")
    @Expose
    val serviceType: String? = null
) : BaseTrackingData(), ActionData

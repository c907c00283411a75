package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The table booking behind a payment, as stored for showing it while offline. */
data class ZPayDiningStatusOfflineTRDetails(
    @SerializedName("booking_id") @Expose val bookingId: String? = null,
    @SerializedName("res_name") @Expose val resName: String? = null,
    @SerializedName("address") @Expose val address: String? = null,
    @SerializedName("time") @Expose val time: String? = null,
    @SerializedName("date") @Expose val date: String? = null,
    @SerializedName("expiry_time") @Expose val expiryTime: Long? = null,
    @SerializedName("is_booking_canceled") @Expose val isBookingCanceled: Boolean? = null
) : Serializable

package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Adds or removes the donation shown by the snippet [id]. */
data class AddRemoveDonationData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("is_added") @Expose val isAdded: Boolean? = null
) : Serializable

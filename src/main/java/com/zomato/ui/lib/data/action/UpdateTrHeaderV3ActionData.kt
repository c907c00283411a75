package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Switches the table-reservation header (v3) to the named [state]. */
data class UpdateTrHeaderV3ActionData(
    @SerializedName("state") @Expose val state: String? = null
) : Serializable

package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Adds the table-reservation aerobar [aerobarId]. */
data class AddTrAerobarActionData(
    @SerializedName("aerobar_id") @Expose val aerobarId: String? = null
) : Serializable

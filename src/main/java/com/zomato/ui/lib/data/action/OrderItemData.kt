/*
 * Gson model pairing an item id, read from key "id", with its tracking source; both may be null.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderItemData(
    @SerializedName("id")
    @Expose
    val itemId: String?,

    @SerializedName("tracking_source")
    @Expose
    val trackingSource: String?

) : Serializable

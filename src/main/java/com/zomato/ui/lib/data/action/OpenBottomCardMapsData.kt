package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Opens the bottom card of the map marker [identifier]. */
data class OpenBottomCardMapsData(
    @SerializedName("identifier", alternate = ["id"]) @Expose val identifier: String? = null
) : Serializable

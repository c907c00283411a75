package com.zomato.ui.lib.data.connectingLink

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The radio choices shown in the dropdown of a connecting-link snippet. */
data class ConnectingLinkType1RadioDropdownObject(
    @Expose
    @SerializedName("items")
    val items: List<ConnectingLinkType1RadioItem>? = null
) : Serializable

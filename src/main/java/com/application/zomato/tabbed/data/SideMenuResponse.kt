package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The side menu as the server sends it: its sections, in order, and its settings. */
data class SideMenuResponse(
    @SerializedName("sections") @Expose val sections: List<Section>? = null,
    @SerializedName("config") @Expose val config: SideMenuConfig? = null
)

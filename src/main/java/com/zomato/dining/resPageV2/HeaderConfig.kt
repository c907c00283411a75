package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** How the page header looks while expanded and once collapsed on scroll. */
data class HeaderConfig(
    @SerializedName("expanded_state") @Expose val headerExpandedState: HeaderState? = null,
    @SerializedName("collapsed_state") @Expose val headerCollapsedState: HeaderState? = null
) : Serializable {

    /** The title shown in this state and the background of the header icons. */
    data class HeaderState(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("icon_bg_color") @Expose val iconBgColor: ColorData? = null
    ) : Serializable
}

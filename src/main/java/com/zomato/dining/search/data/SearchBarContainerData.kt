package com.zomato.dining.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * How the search bar looks while the page header is expanded and once it has collapsed on
 * scroll.
 */
data class SearchBarContainerData(
    @SerializedName("expanded_state") @Expose val expandedState: StateData? = null,
    @SerializedName("collapsed_state") @Expose val collapsedState: StateData? = null
) : Serializable {

    /** The bar's background colour and its corner radius in dp. */
    data class StateData(
        @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null,
        @SerializedName("corner_radius") @Expose val cornerRadiusData: Float? = null
    ) : Serializable
}

package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.data.button.ToggleButtonData
import java.io.Serializable

/** The icons over the page header, each with its click action, the toggle at their right and the two-state image (such as a bookmark). */
data class NavigationActions(
    @SerializedName("icons") @Expose val icons: List<IconData>? = null,
    @SerializedName("right_toggle_button") @Expose val rightToggleButton: ToggleButtonData? = null,
    @SerializedName("toggle_image") @Expose val toggleImage: ZToggleImageData? = null
) : Serializable

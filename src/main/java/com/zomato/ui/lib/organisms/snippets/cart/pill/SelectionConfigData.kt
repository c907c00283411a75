package com.zomato.ui.lib.organisms.snippets.cart.pill

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** How a pill looks when selected, unselected and disabled. */
data class SelectionConfigData(
    @SerializedName("selected")
    @Expose
    val selectedConfig: SelectionConfig? = null,

    @SerializedName("unselected")
    @Expose
    val unselectedConfig: SelectionConfig? = null,

    @SerializedName("disabled")
    @Expose
    val disabledConfig: SelectionConfig? = null,

    /** Which of the three the pill is in: "selected", "unselected" or "disabled". */
    @SerializedName("state")
    @Expose
    var state: String? = null,
) : Serializable

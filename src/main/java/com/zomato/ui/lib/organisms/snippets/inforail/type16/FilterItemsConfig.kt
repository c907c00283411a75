/*
 * Optional colours for selected and unselected text, background and border, plus a suffix-removal
 * flag, read from JSON keys given by @SerializedName. Every field defaults to null, so a missing
 * key leaves that property unset. @Expose includes each field when Gson filters by exposure, and
 * Serializable allows Java serialisation of the whole config.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class FilterItemsConfig(
    @SerializedName("selected_text_color")
    @Expose
    val selectedTextColor : ColorData? = null,

    @SerializedName("unselected_text_color")
    @Expose
    val unselectedTextColor : ColorData? = null,

    @SerializedName("selected_bg_color")
    @Expose
    val selectedBgColor : ColorData? = null,

    @SerializedName("unselected_bg_color")
    @Expose
    val unselectedBgColor : ColorData? = null,

    @SerializedName("selected_border_color")
    @Expose
    val selectedBorderColor : ColorData? = null,

    @SerializedName("unselected_border_color")
    @Expose
    val unselectedBorderColor : ColorData? = null,

    @SerializedName("should_remove_suffix")
    @Expose
    val shouldRemoveSuffix : Boolean? = null

): Serializable

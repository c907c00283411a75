package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The tag over the bottom of a snippet's image: its title and look. cornerRadius and borderWidth
 * are in dp.
 */
data class BottomTagContainer(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("border_width")
    @Expose
    val borderWidth: Float? = null,
) : Serializable

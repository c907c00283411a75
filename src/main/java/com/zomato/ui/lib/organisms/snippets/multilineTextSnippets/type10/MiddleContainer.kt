/*
 * Describes a container, parsed from JSON by Gson, holding a list of items with an optional
 * background colour, border colour and width, and corner radius.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import java.io.Serializable

/**
 * Every field may be null when its key is missing; cornerRadius is a var, so it can be changed
 * after parsing.
 */
data class MiddleContainer(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("corner_radius")
    @Expose
    override var cornerRadius: Int? = null,

    @SerializedName("items")
    @Expose
    val items: List<MiddleContainerItem>? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    @SerializedName("border_width")
    @Expose
    val borderWidth: Int? = null
) : Serializable, CornerRadiusProvider

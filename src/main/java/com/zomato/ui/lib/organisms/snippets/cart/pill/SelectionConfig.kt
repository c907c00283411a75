/*
 * Describes how a pill looks when selected: its background, border, icon, corner radius and text
 * color. Each of these is nullable, so a missing JSON key leaves that part unset.
 */
package com.zomato.ui.lib.organisms.snippets.cart.pill

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.Border

import java.io.Serializable

/**
 * Implements java.io.Serializable, so it can be written into a Bundle only if ColorData, Border
 * and IconData serialize too.
 */
data class SelectionConfig(
    @SerializedName("bg_color")
    @Expose
    val bgColor : ColorData? = null,

    @SerializedName("border")
    @Expose
    val border : Border? = null,

    @SerializedName("icon")
    @Expose
    val icon : IconData? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius : Float? = null,

    @SerializedName("text_color")
    @Expose
    val textColor : ColorData? = null,

    ): Serializable

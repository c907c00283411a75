/*
 * Describes the optional bottom strip of a type-35 image-text snippet as Gson-mapped, Serializable
 * data, nested in the snippet's bottom_container key.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field is nullable with a null default; only rightIcon is a var and can be swapped after
 * parsing.
 */
data class BottomContainerData(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("right_icon") var rightIcon: IconData? = null,
    @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null
) : Serializable

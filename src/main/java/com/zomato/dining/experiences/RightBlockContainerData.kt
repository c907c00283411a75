/*
 * Gson model for a block holding a title, subtitle, background and border colours, and a bottom
 * container. Each is read from its snake_case key and defaults to null when the key is absent. The
 * class is Serializable, so it works with Java serialization.
 */
package com.zomato.dining.experiences

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class RightBlockContainerData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("bottom_container") val rightBlockBottomContainer: RightBlockBottomContainerContainerData? = null
) : Serializable

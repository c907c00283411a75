/*
 * Gson model for a container's title text and its background and border colours, read from the
 * title, bg_color and border_color keys, where each field may be null.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class Subtitle2ContainerData(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null
) : Serializable

/*
 * Holds a title and a background gradient, read by Gson from the JSON keys title and bg_gradient;
 * both are nullable and default to null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class V4Type2TopContainerData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("bg_gradient")
    @Expose
    val bgGradientColorData: GradientColorData? = null,
) : Serializable, TitledItem

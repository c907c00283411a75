/*
 * Holds a right-side block parsed from JSON by Gson: a title, a subtitle and a background color,
 * each read from the key named in its annotation.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * bgColor is a var, so it can be replaced after parsing while titleData and subtitleData stay
 * fixed. All three default to null when their key is absent.
 */
data class V3ImageTextSnippetDataType15RightContainer(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null

) : Serializable, ColorableData, BgColorHolder

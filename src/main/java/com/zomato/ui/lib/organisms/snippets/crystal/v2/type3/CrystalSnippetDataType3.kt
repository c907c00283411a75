/*
 * Holds the payload for a crystal type-3 snippet as seven optional fields, each mapped from the
 * JSON key named in its annotation and null when absent. CrystalSnippetView reads these fields in
 * setData to choose which child views to show and how to space them.
 * CrystalSnippetViewRendererV2Type3 registers this class as the item type it renders.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * The JSON keys subtitle1 and subtitle1_tag map to the properties subtitle and subtitleTag.
 */
data class CrystalSnippetDataType3(
    @SerializedName("left_title")
    @Expose
    val leftTitle: TextData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("subtitle1_tag")
    @Expose
    val subtitleTag: TagData? = null,
    @SerializedName("right_title")
    @Expose
    val rightTitle: TextData? = null,
    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null
) : BaseSnippetData(), UniversalRvData, RvDataHelper {

    /**
     * Builds the text in declaration order and labels each value with its Kotlin property name,
     * not its JSON key.
     */
    override fun toString(): String = buildString { 
        append("CrystalSnippetDataType3(leftTitle=")
        append(leftTitle)
        append(", image=")
        append(image)
        append(", title=")
        append(title)
        append(", subtitle=")
        append(subtitle)
        append(", subtitleTag=")
        append(subtitleTag)
        append(", rightTitle=")
        append(rightTitle)
        append(", bottomButton=")
        append(bottomButton)
        append(')')
    }
}

/*
 * Defines the payload for the type 11 image-text snippet, a title and a top image read from the
 * JSON keys "title" and "top_image", which V2ImageTextSnippetType11View binds.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

import java.io.Serializable

/**
 * Both properties are nullable and default to null, so an item with either key missing still
 * builds. As a data class its equality and copy come from these two values.
 */
data class V2ImageTextSnippetDataType11(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("top_image")
    @Expose
    override val imageData: ImageData? = null,
): BaseSnippetData(), ImageBackgroundData, TitledItem, UniversalRvData,
   RvDataHelper, Serializable

/*
 * Holds the payload for one image-text snippet, which Gson maps from the JSON keys title,
 * bg_image, button, right_image, bg_color and corner_radius. V2ImageTextSnippetView reads it in
 * setData to style its background, fill the title and button, and load both images.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every field is nullable and defaults to null. titleData and imageData satisfy TitledItem and
 * ImageBackgroundData, cornerRadius is in dp, and shouldTextOverlapOnRightImage is the only field
 * without Gson annotations.
 */
data class V2ImageTextSnippetDataType41(
  @SerializedName("title")
  @Expose override val titleData: TextData? = null,
  @SerializedName("bg_image")
  @Expose override var imageData: ImageData? = null,
  @SerializedName("button")
  @Expose
  val button: ButtonData? = null,
  @SerializedName("right_image")
  @Expose
  var rightImage: ImageData? = null,
  @SerializedName("bg_color")
  @Expose
  val bgColor: ColorData? = null,
  @SerializedName("corner_radius")
  @Expose
  var cornerRadius: Float? = null,
  var shouldTextOverlapOnRightImage: Boolean? = null
) : BaseSnippetData(),
    UniversalRvData,
    ImageBackgroundData,
    TitledItem,
    RvDataHelper

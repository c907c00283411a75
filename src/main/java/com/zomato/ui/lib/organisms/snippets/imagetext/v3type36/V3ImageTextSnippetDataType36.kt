/*
 * Holds the content of a snippet made of one title, one image and a background colour. Gson fills
 * it from the "right_title", "right_image" and "bg_color" keys, and
 * V3ImageTextSnippetView36.setData shows it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type36

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Each constructor property overrides a property of the listed interfaces. bgColor is the only
 * var, so it can be reassigned after parsing, while the title and image stay fixed.
 */
class V3ImageTextSnippetDataType36(
    @Expose @SerializedName("right_title") override val titleData: TextData? = null,
    @Expose @SerializedName("right_image") override val imageData: ImageData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null
    ) : BaseSnippetData(),
    RvDataHelper,
    BgColorHolder,
    ImageBackgroundData,
    TitledItem,
    UniversalRvData

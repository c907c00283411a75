/*
 * Describes one image-and-title item as parsed by Gson, with an optional background image, corner
 * radius and click action, plus tracking data from BaseTrackingData. Unlike the other fields,
 * snippetHeight carries no Gson annotations, starts at 0 and is a var; ImageTextView sizes its
 * image from it.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.SnippetHeightHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class ImageTextData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("bg_image")
    @Expose
    val bgImageData: ImageData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    override var snippetHeight: Int = 0
) : BaseTrackingData(), SnippetHeightHolder

/*
 * Holds the image and text that appear when a type-13 accordion row is opened; the view shows each
 * one only if its url or text is not blank, and sizes the image from its aspect ratio.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class AccordionSnippetDataType13ExpandData(
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
) : Serializable, ImageBackgroundData, TitledItem

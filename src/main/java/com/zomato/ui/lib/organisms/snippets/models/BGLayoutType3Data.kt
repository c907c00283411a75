/*
 * Holds a background layout variant with an image, a pre-title, a title, a top tag and an action
 * button, each read from its own JSON key and null when that key is absent. The getters expose the
 * image, the button and the pre-title as the header title, while title and topTag are read through
 * their properties.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainerItem

data class BGLayoutType3Data (
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("pre_title") val preTitle: TextData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("top_tag") val topTag: ImageTagBottomContainerItem? = null,
    @Expose @SerializedName("action_button") val actionButton: ButtonData? = null
): HeaderFooterUtilsData() {
    fun getImageData(): ImageData? = image

    /** The text over the title, shown in the header text view. */
    fun getHeaderTitle(): TextData? = preTitle

    fun getButtonData(): ButtonData? = actionButton
}

/*
 * Gson model of the v3 image-text type 59 card: title, image, background colour, corner radius, a
 * list of ratings, a bottom button and a middle container. Every property defaults to null, and
 * Kotlin generates a no-argument constructor from those defaults, so absent keys stay null. rating
 * is read as a JSON array, so a single rating object sent where the array should be makes Gson
 * fail the parse.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type59

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType59(
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("bottom_button")
    @Expose
    var bottomButton: ButtonData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("rating")
    @Expose
    var rating: List<RatingSnippetItemData>? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("middle_container")
    @Expose
    var middleContainer: MiddleContainer? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, ImageBackgroundData, BackgroundColorProvider, TitledItem {
    /**
     * Middle block of the card, with an optional button and image. Being java.io.Serializable, it
     * serializes at runtime only if the ButtonData and ImageData values it holds are serializable
     * too.
     */
    data class MiddleContainer(
        @SerializedName("button")
        @Expose
        var button: ButtonData? = null,
        @SerializedName("image")
        @Expose
        var imageData: ImageData? = null,
    ) : java.io.Serializable
}

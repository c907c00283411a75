/*
 * Gson model of the v3 image-text snippet type 30: texts, an image, two ratings, a stepper, two
 * buttons, a left panel and a border. Each is read from its JSON key and stays null when the key
 * is absent. The two nested classes describe the left panel: LeftContainerData holds its colours,
 * images and a BottomContainerData strip, so a whole panel arrives under left_container. Because
 * this is a data class, equals, hashCode, copy and toString cover only the constructor properties.
 * spacingConfiguration is declared in the body, so two items that differ only in spacing compare
 * equal, and copy() leaves spacing null. clickAction comes from ClickActionProvider and is the
 * only server field here that cannot be reassigned.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.image.Border

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType30(
    @SerializedName("left_button")
    @Expose
    var leftButton: ButtonData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("right_button")
    @Expose
    var rightButton: ButtonData? = null,
    @SerializedName("selected_checkboxes_map")
    @Expose
    var selectedCheckboxesMap: HashMap<String, Boolean>? = null,
    @SerializedName("is_inactive")
    @Expose
    var isInactive: Boolean? = null,
    @SerializedName("subtitle5")
    @Expose
    var subtitle5Data: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null,
    @SerializedName("image")
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("rating")
    @Expose
    var ratingData: RatingSnippetItemData? = null,
    @SerializedName("stepper")
    @Expose
    var stepperData: StepperData? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    var subtitle1Data: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    var subtitle4Data: TextData? = null,
    @SerializedName("right_rating_snippet")
    @Expose
    var rightRatingData: RatingSnippetItemData? = null,
    @SerializedName("left_container")
    @Expose
    var leftContainerData: LeftContainerData? = null,
    /** Border drawn around the snippet (its first colour, width and radius in dp). */
    @SerializedName("snippet_border")
    @Expose
    var snippetBorder: Border? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorItem, ClickActionProvider, SpacingConfigurationHolder {
    /** Spacing the list sets on the item; not sent by the server. */
    override var spacingConfiguration: SpacingConfiguration? = null

    // A strip of the left panel: a title on a background colour. In this code only
    // LeftContainerData refers to it, under the bottom_container key. It is Serializable because
    // it is a non-transient field of the Serializable LeftContainerData, and Java serialization of
    // the panel would fail otherwise.
    data class BottomContainerData(
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        var bgColorData: ColorData? = null,
    ) : java.io.Serializable

    // The left panel's data: background colour, corner radius, background image, a single image
    // and a list of images under separate keys, a top-left image and a bottom strip. Any of them
    // may be null. An empty images array in the JSON arrives as an empty list, not as null.
    data class LeftContainerData(
        @SerializedName("bg_color")
        @Expose
        var bgColorData: ColorData? = null,
        @SerializedName("corner_radius")
        @Expose
        var cornerRadius: Float? = null,
        @SerializedName("bg_image")
        @Expose
        var bgImageData: ImageData? = null,
        @SerializedName("image")
        @Expose
        var imageData: ImageData? = null,
        @SerializedName("images")
        @Expose
        var images: List<ImageData>? = null,
        @SerializedName("bottom_container")
        @Expose
        var bottomContainerData: BottomContainerData? = null,
        @SerializedName("top_left_image")
        @Expose
        var topLeftImageData: ImageData? = null,
    ) : java.io.Serializable
}

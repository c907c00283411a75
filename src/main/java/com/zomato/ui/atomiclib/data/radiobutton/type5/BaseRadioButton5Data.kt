/*
 * Holds one type-5 radio option as Gson reads it from server JSON, each field under its snake_case
 * key. Every field is nullable and starts null, so a missing key leaves that field null instead of
 * failing the parse. Nested objects come in as their own server types (TextData, ImageData,
 * TagData and so on), not yet in bound form.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable

/**
 * A type-5 radio option as the server sends it, mapped to ZRadioButton5Data for binding. id and
 * parentId may be set by the form that holds it.
 */
open class BaseRadioButton5Data : BaseSnippetData(), Serializable {
    @Expose @SerializedName("id") var id: String? = null
    @Expose @SerializedName("value") var value: String? = null
    /**
     * Because this is typed Any, Gson turns nested JSON objects into maps, arrays into lists and
     * numbers into Double, not into any typed class.
     */
    @Expose @SerializedName("meta_data") var metaData: Any? = null
    @Expose @SerializedName("title") var titleData: TextData? = null
    @Expose @SerializedName("subtitle") var subtitleData: TextData? = null
    @Expose @SerializedName("subtitle2") var subtitle2Data: TextData? = null
    @Expose @SerializedName("right_title") var rightTitle: TextData? = null
    @Expose @SerializedName("bottom_right_title") var bottomRightTitle: TextData? = null
    @Expose @SerializedName("image") var imageData: ImageData? = null
    @Expose @SerializedName("tag") var tagData: TagData? = null
    @Expose @SerializedName("top_tags") var topTagsData: List<TagData>? = null
    @Expose @SerializedName("stepper") var stepper: StepperData? = null
    @Expose @SerializedName("button") var buttonData: ButtonData? = null
    /**
     * This is nullable, so a missing key stays null and can be told apart from an explicit false.
     */
    @Expose @SerializedName("is_default_selected") var isDefaultSelected: Boolean? = null
    @Expose @SerializedName("selected_border_color") var selectedBorderColor: ColorData? = null
    @Expose @SerializedName("post_body") var postBody: String? = null
    @Expose @SerializedName("icon_color") var iconColor: ColorData? = null
    @Expose @SerializedName("click_action") var clickAction: ActionItemData? = null
    @Expose @SerializedName("secondary_click_actions") var secondaryClickActions: List<ActionItemData>? = null
    @Expose @SerializedName("bg_color") var bgColor: ColorData? = null
    @Expose @SerializedName("elevation") var elevation: Float? = null
    @Expose @SerializedName("submit_actions") var submitActions: List<ActionItemData>? = null
    var parentId: String? = null
}

package com.zomato.ui.lib.organisms.snippets.crystal.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-2 crystal snippet: a left image, title, tag and subtitles or a rating,
 * right image and icon, a background image, and up to three buttons in a row (one of them may be
 * the selected one) plus a bottom button.
 */
data class CrystalSnippetDataType2(
    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,

    @SerializedName("right_image")
    @Expose
    val rightImage: ImageData? = null,

    @SerializedName("bottom_right_image")
    @Expose
    val bottomRightImage: ImageData? = null,

    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("title_tag")
    @Expose
    val titleTag: TagData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,

    @SerializedName("rating")
    @Expose
    val ratingSnippet: RatingSnippetItemData? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIconData: IconData? = null,

    @SerializedName("left_button")
    @Expose
    val leftButton: ButtonData? = null,

    @SerializedName("middle_button")
    @Expose
    val middleButton: ButtonData? = null,

    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,

    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,

    @SerializedName("selected_button_id")
    @Expose
    var selectedButtonId: String? = null,

    @SerializedName("button_alignment")
    @Expose
    val buttonAlignment: ButtonAlignment? = null,

    @SerializedName("should_round_buttons")
    @Expose
    val shouldRoundButtons: Boolean? = null,

    @SerializedName("add_button_padding")
    @Expose
    val addButtonPadding: Boolean? = null,

    @SerializedName("show_button_separator")
    @Expose
    val showButtonSeparator: Boolean? = null,

    @SerializedName("should_use_text_container_button")
    @Expose
    val shouldUseTextContainerButton: Boolean? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("content_description")
    @Expose
    val contentDescription: AccessibilityVoiceOverData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable

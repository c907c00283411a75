package com.zomato.ui.lib.organisms.snippets.checkbox.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.icontext.SocialButtonConfig
import java.io.Serializable

/**
 * Gson model of the type-6 checkbox: an image (with an overlay text), a title and subtitle, a row
 * of small images, and either a checkbox or an on/off icon; checked items get a gradient
 * background. The view flips [isChecked] on taps.
 */
data class CheckBoxSnippetType6Data(
    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("left_image")
    @Expose
    val leftImageData: ImageData? = null,

    @SerializedName("images")
    @Expose
    val images: List<ImageData>? = null,

    @SerializedName("checkbox")
    @Expose
    val checkBoxData: CheckBoxData? = null,

    @SerializedName("config")
    @Expose
    val config: SocialButtonConfig? = null,

    @SerializedName("is_checked")
    @Expose
    var isChecked: Boolean? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("bg_gradient")
    @Expose
    val bgGradientColorData: GradientColorData? = null,

    @SerializedName("content_description")
    @Expose
    val contentDescription: AccessibilityVoiceOverData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable

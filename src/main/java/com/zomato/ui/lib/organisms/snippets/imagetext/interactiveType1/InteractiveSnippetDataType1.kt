package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorDataProvider
import com.zomato.ui.lib.data.GradientColorHolder

/** Server data of the snippet; read by Gson. */
data class InteractiveSnippetDataType1(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("is_translation_enabled")
    @Expose
    var isTranslationEnabled: Boolean = false,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("image1")
    @Expose
    var image1: ImageData? = null,
    @SerializedName("bg_image")
    @Expose
    var bgImageData: ImageData? = null,
    @SerializedName("gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("is_media_prepared")
    @Expose
    var isMediaPrepared: Boolean? = null,
    @SerializedName("success_action")
    @Expose
    var successAction: ActionItemData? = null,
    @SerializedName("should_call_api")
    @Expose
    var shouldCallApi: Boolean = false,
    @SerializedName("default_button")
    @Expose
    var defaultButton: ButtonData? = null,
    @SerializedName("animate_button")
    @Expose
    var animateButton: ButtonData? = null,
    @SerializedName("url")
    @Expose
    var url: String? = null,
    @SerializedName("animation")
    @Expose
    var animationData: AnimationData? = null,
    @SerializedName("head_url")
    @Expose
    var headUrl: String? = null,
    @SerializedName("image_2")
    @Expose
    var image2: ImageData? = null,
    @SerializedName("image_translate")
    @Expose
    var imageTranslate: ImageData? = null,
    @SerializedName("radio_button1")
    @Expose
    var radioButton1: RadioButtonData? = null,
    @SerializedName("radio_button2")
    @Expose
    var radioButton2: RadioButtonData? = null,
    @SerializedName("audio")
    @Expose
    var audioData: String? = null,
    @SerializedName("button_state")
    @Expose
    var buttonState: String? = null,
    @SerializedName("current_selection")
    @Expose
    var currentSelection: String? = null,
    @SerializedName("fallback")
    @Expose
    var fallback: Boolean? = null,
    @SerializedName("animation_played")
    @Expose
    var animationPlayed: Boolean? = false,
    /** Progress points of the animation, in percent, at which each of its steps runs. */
    @SerializedName("progress_list")
    @Expose
    var progressList: List<Int>? = null,
) : BaseSnippetData(), UniversalRvData, GradientColorDataProvider, GradientColorHolder, TitleSubtitleProvider, HasBgColor, ColorableData, TitledItem {
    /** Whether the animation was running when the view went to the background; set by the view, not sent. */
    var wasAnimating: Boolean = false
}

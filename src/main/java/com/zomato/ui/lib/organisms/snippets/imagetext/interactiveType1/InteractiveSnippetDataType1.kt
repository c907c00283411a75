package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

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
    var isTranslationEnabled: Boolean? = null,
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
    var shouldCallApi: Boolean? = null,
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
) : BaseSnippetData(), UniversalRvData, GradientColorDataProvider, GradientColorHolder, TitleSubtitleProvider, HasBgColor, ColorableData, TitledItem

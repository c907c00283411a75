package com.zomato.ui.lib.organisms.snippets.imagetext.v2type44

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.ColorData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.zomato.ui.atomiclib.data.interfaces.HasTagData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.AccessibilityDescribable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType44(
    @SerializedName("content_description")
    @Expose
    override val contentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("right_image")
    @Expose
    var rightImageData: ImageData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("image_alpha")
    @Expose
    var imageAlpha: Float = 1f,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("tag")
    @Expose
    override val tagData: TagData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("image_animation_max_repeat_count")
    @Expose
    var imageAnimationMaxRepeatCount: Int? = null,
    @SerializedName("image_animation_repeat_interval")
    @Expose
    var imageAnimationRepeatInterval: Int? = null,
    @SerializedName("start_image_animation_on_bind")
    @Expose
    var startImageAnimationOnBind: Boolean = false,
    @SerializedName("layout_config")
    @Expose
    var layoutConfig: LayoutConfigData? = null,
    @SerializedName("container_layout_config")
    @Expose
    var containerLayoutConfig: LayoutConfigData? = null,
) : BaseSnippetData(), UniversalRvData, TitleSubtitleProvider, ImageBackgroundData, BackgroundColorItem, ClickActionProvider, HasBgColor, ColorableData, HasSubtitle2, TitledItem, HasTagData, AccessibilityDescribable {
    /** Whether the background colour animation has already run; set by the view, not sent. */
    var shownViewBgAnimation: Boolean = false
}

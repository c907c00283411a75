package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.AccessibilityDescribable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType12(
    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = null,
    @SerializedName("content_description")
    @Expose
    override val contentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("animation")
    @Expose
    var animationData: AnimationData? = null,
    @SerializedName("scale_type")
    @Expose
    var scaleType: ScaleType? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("markdown_subtitle3_text")
    @Expose
    var markdownSubtitle3Text: CharSequence? = null,
    @SerializedName("should_use_width")
    @Expose
    var shouldUseWidth: Boolean? = null,
    @SerializedName("bottom_tag")
    @Expose
    var bottomTag: TagData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("image")
    @Expose
    var image: ImageData? = null,
    @SerializedName("is_data_for_crystal")
    @Expose
    var isDataForCrystal: Boolean? = null,
    @SerializedName("url")
    @Expose
    var url: String? = null,
    @SerializedName("width")
    @Expose
    var width: Int? = null,
    @SerializedName("height")
    @Expose
    var height: Int? = null,
    @SerializedName("should_show_shadow")
    @Expose
    var shouldShowShadow: Boolean? = null,
    @SerializedName("has_image_padding")
    @Expose
    var hasImagePadding: Boolean? = null,
    @SerializedName("should_remove_gradient")
    @Expose
    var shouldRemoveGradient: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, TitleSubtitleProvider, HasBgColor, ColorableData, HasSubtitle2, TitledItem, AccessibilityDescribable

package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData
import com.zomato.ui.atomiclib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.checkbox.CheckBoxSnippetDataMarker

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType9(
    @SerializedName("bottom_button")
    @Expose
    var bottomButton: ButtonData? = null,
    @SerializedName("checkbox")
    @Expose
    override val checkBoxData: CheckBoxData? = null,
    @SerializedName("snippet_corner_radius_data")
    @Expose
    var snippetCornerRadiusData: SnippetCornerRadiusData? = null,
    @SerializedName("image")
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("gradient")
    @Expose
    var gradientColorData: GradientColorData? = null,
    @SerializedName("bg_image")
    @Expose
    var bgImageData: ImageData? = null,
    @SerializedName("snippet_bg_color")
    @Expose
    var snippetBgColor: ColorData? = null,
    @SerializedName("overlay_image")
    @Expose
    var overlayImageData: ImageData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null,
    @SerializedName("bottom_spacing")
    @Expose
    var bottomSpacing: Int? = null,
    @SerializedName("show_loader")
    @Expose
    var showLoader: Boolean? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("bottom_tag")
    @Expose
    var bottomTagData: TagData? = null,
    @SerializedName("spacing_config")
    @Expose
    var spacingConfigData: SpacingConfigData? = null,
    @SerializedName("center_tag_data")
    @Expose
    var centerTagData: TagData? = null,
    @SerializedName("image_tag_data")
    @Expose
    var imageTagData: TagData? = null,
    @SerializedName("layout_config")
    @Expose
    var layoutConfig: LayoutConfigData? = null,
    @SerializedName("image_top_spacing")
    @Expose
    var imageTopSpacing: Int? = null,
    @SerializedName("title_top_spacing")
    @Expose
    var titleTopSpacing: Int? = null,
) : BaseSnippetData(), UniversalRvData, CheckBoxSnippetDataMarker

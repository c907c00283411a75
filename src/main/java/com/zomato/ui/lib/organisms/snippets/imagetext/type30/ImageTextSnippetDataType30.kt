package com.zomato.ui.lib.organisms.snippets.imagetext.type30

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType30(
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("right_button")
    @Expose
    var rightButton: ButtonData? = null,
    @SerializedName("right_icon")
    @Expose
    var rightIcon: IconData? = null,
    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("horizontal_padding")
    @Expose
    var horizontalPadding: Int? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("image_width")
    @Expose
    var imageWidth: Int? = null,
    @SerializedName("image_height")
    @Expose
    var imageHeight: Int? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null,
    @SerializedName("image")
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("image1")
    @Expose
    var imageData1: ImageData? = null,
    @SerializedName("top_container")
    @Expose
    var topContainer: TopContainer? = null,
    @SerializedName("layout_spacing_config")
    @Expose
    var layoutSpacingConfig: LayoutSpacingConfig? = null,
) : BaseSnippetData(), UniversalRvData, TitleSubtitleProvider, BackgroundColorItem, ClickActionProvider, HasBgColor, ColorableData, TitledItem {
    /** The strip drawn above the card: a title and a subtitle on its own background colour. */
    data class TopContainer(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        val subtitleData: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
    ) : java.io.Serializable
}

package com.zomato.ui.lib.organisms.snippets.imagetext.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType8(
    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,
    @SerializedName("icon")
    @Expose
    var icon: IconData? = null,
    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("rating")
    @Expose
    var ratingData: RatingSnippetItemData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("selected")
    @Expose
    @set:JvmName("setSelectedValue") var selected: Boolean? = null,
    @SerializedName("post_body")
    @Expose
    var postBody: String? = null,
    @SerializedName("identifier")
    @Expose
    var identifier: String? = null,
    @SerializedName("optional_text_data")
    @Expose
    var optionalTextData: TextData? = null,
    @SerializedName("left_tag_data")
    @Expose
    var leftTagData: TextData? = null,
    @SerializedName("overlay_container")
    @Expose
    var overlayContainer: OverlayContainer? = null,
    @SerializedName("rating_bottom_data")
    @Expose
    var ratingBottomData: List<RatingSnippetItemData>? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, TitleSubtitleProvider, ImageBackgroundData, BackgroundColorItem, ClickActionProvider, HasBgColor, BackgroundColorProvider, ColorableData, TitledItem {
    /** The frame drawn around the image: its colour when selected and its corner radius. */
    data class OverlayContainer(
        @SerializedName("bg_color")
        @Expose
        var bgData: ColorData? = null,
        @SerializedName("corner_radius")
        @Expose
        var cornerRadius: Int? = null,
    ) : java.io.Serializable
}

package com.zomato.ui.lib.organisms.snippets.imagetext.v4type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardExtrasProvider

/** Server data of the snippet; read by Gson. */
data class V4ImageTextSnippetDataType19(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("items")
    @Expose
    var items: List<RowData>? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    override val borderColor: ColorData? = null,
    @SerializedName("border_width")
    @Expose
    var borderWidth: Int? = null,
) : BaseSnippetData(), UniversalRvData, ResCardExtrasProvider, BgColorHolder, TitleSubtitleProvider, HasBgColor, BackgroundColorProvider, ColorableData, TitledItem {
    /** One row: a container on each side and the separator below them. */
    data class RowData(
        @SerializedName("left_container")
        @Expose
        var leftContainerData: ContainerData? = null,
        @SerializedName("right_container")
        @Expose
        var rightContainerData: ContainerData? = null,
        @SerializedName("separator")
        @Expose
        var separatorData: SnippetConfigSeparator? = null,
    ) : java.io.Serializable

    /** One side of a row: title, subtitle, a left image and a right button. */
    data class ContainerData(
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        var subtitleData: TextData? = null,
        @SerializedName("left_image")
        @Expose
        var leftImageData: ImageData? = null,
        @SerializedName("right_button")
        @Expose
        var rightButtonData: ButtonData? = null,
    ) : java.io.Serializable
}

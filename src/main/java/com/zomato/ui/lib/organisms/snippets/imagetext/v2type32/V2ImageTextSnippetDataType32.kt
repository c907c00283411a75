package com.zomato.ui.lib.organisms.snippets.imagetext.v2type32

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.zomato.ui.atomiclib.data.interfaces.HasTagData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType32(
    @SerializedName("should_ignore_decoration")
    @Expose
    var shouldIgnoreDecoration: Boolean? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("tag")
    @Expose
    override val tagData: TagData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("icon")
    @Expose
    var icon: IconData? = null,
    @SerializedName("button")
    @Expose
    var button: ButtonData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("should_remove_padding")
    @Expose
    var shouldRemovePadding: Boolean? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,
    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("image2")
    @Expose
    var imageData2: ImageData? = null,
    @SerializedName("tag2")
    @Expose
    var tag2Data: TagData? = null,
    @SerializedName("toggle_vote_snippet")
    @Expose
    var toggleVoteSnippetData: ToggleVoteSnippetData? = null,
    @SerializedName("show_loader_on_button_click")
    @Expose
    var showLoaderOnButtonClick: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, TitleSubtitleProvider, ImageBackgroundData, HasBgColor, ColorableData, HasSubtitle2, TitledItem, HasTagData {
    /** Whether the action progress bar is showing; set by the view, not sent. */
    var isShowingActionProgressBar: Boolean = false
}

package com.zomato.ui.lib.organisms.snippets.imagetext.v2type40

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Server data of the scratch card snippet; read by Gson. The overlay is what covers the card
 * until it is scratched; shouldShowBottomContainer is set in code from the neighbouring cards.
 */
data class V2ImageTextSnippetDataType40(
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("should_show_bottom_container")
    @Expose
    var shouldShowBottomContainer: Boolean? = null,
    @SerializedName("top_container")
    @Expose
    val topContainer: TopContainerData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainerData? = null,
    @SerializedName("overlay_container")
    @Expose
    var overlayContainer: OverlayContainerData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorItem, ClickActionProvider {

    /** The card's images (the first is shown) and the separator under them. */
    data class TopContainerData(
        @SerializedName("images")
        @Expose
        val images: List<ImageData>? = null,
        @SerializedName("bottom_separator")
        @Expose
        val bottomSeparator: SnippetConfigSeparatorType? = null,
    ) : Serializable

    /** The title and buttons under the card; its click action stands in when the card has none. */
    data class BottomContainerData(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("button")
        @Expose
        val buttonData: ButtonData? = null,
        @SerializedName("button1")
        @Expose
        val button1Data: ButtonData? = null,
        @SerializedName("button2")
        @Expose
        val button2Data: ButtonData? = null,
        @SerializedName("click_action")
        @Expose
        val bottomContainerClickAction: ActionItemData? = null,
    ) : Serializable

    /** What covers the card before it is scratched. */
    data class OverlayContainerData(
        @SerializedName("image")
        @Expose
        val imageData: ImageData? = null,
        @SerializedName("bottom_container")
        @Expose
        val bottomContainer: BottomContainerData? = null,
        @SerializedName("show_shimmer")
        @Expose
        val showShimmer: Boolean? = null,
    ) : Serializable
}

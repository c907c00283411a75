package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ScratchCardCopyContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import java.io.Serializable

/**
 * Action data of a scratch card opened in detail: what the card reveals once scratched and the
 * offer text with its share button below it. The overlay and copy containers are set from the
 * snippet that opens the page.
 */
data class ScratchCardDetailData(
    @SerializedName("revealed_data")
    @Expose
    val revealedData: RevealedData? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainer? = null,

    @SerializedName("overlay_container")
    @Expose
    var overlayContainer: V2ImageTextSnippetDataType40.OverlayContainerData? = null,

    @SerializedName("copy_container")
    @Expose
    var copyContainer: ScratchCardCopyContainer? = null,

    @SerializedName("success_action")
    @Expose
    val successAction: ActionItemData? = null,
) : Serializable {

    /** What the scratched card shows: an image, a title and a subtitle. */
    data class RevealedData(
        @SerializedName("image")
        @Expose
        val imageData: ImageData? = null,

        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,

        @SerializedName("subtitle")
        @Expose
        val subtitleData: TextData? = null,

        @SerializedName("bg_image")
        @Expose
        val bgImage: ImageData? = null,
    ) : Serializable

    /** The offer text under the card, the share text and the share button. */
    data class BottomContainer(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,

        @SerializedName("subtitle1")
        @Expose
        val subtitle1Data: TextData? = null,

        @SerializedName("button")
        @Expose
        val button: ButtonData? = null,
    ) : Serializable
}

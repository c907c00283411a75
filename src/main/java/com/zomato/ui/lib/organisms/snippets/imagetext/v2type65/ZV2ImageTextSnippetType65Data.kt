/*
 * List model of the type-65 dish card, read by Gson from the key in each @SerializedName. It holds
 * the card's top, media, middle and bottom blocks plus texts, colours and a click action. Several
 * field names differ from their keys: title fills tagText, and bg_color fills tagColorData.
 * subtitle3 and subtitle3_data are separate keys that fill subtitle3 and subtitle3Data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardExtrasProvider

/** Server data of the snippet; read by Gson. */
data class ZV2ImageTextSnippetType65Data(
    @SerializedName("title")
    @Expose
    var tagText: TextData? = null,
    @SerializedName("image")
    @Expose
    var image: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    var tagColorData: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("border_color")
    @Expose
    override val borderColor: ColorData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3: TextData? = null,
    @SerializedName("should_resize_view")
    @Expose
    var shouldResizeView: Boolean? = null,
    @SerializedName("subtitle3_data")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null,
    @SerializedName("title_data")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("click_action")
    @Expose
    var actionItemData: ActionItemData? = null,
    @SerializedName("subtitle1")
    @Expose
    var subtitle1Data: TextData? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainer: BottomContainer? = null,
    @SerializedName("media_container")
    @Expose
    var mediaContainer: MediaContainer? = null,
    @SerializedName("top_container")
    @Expose
    var topContainer: TopContainer? = null,
    @SerializedName("middle_container")
    @Expose
    var middleContainer: MiddleContainer? = null,
) : BaseSnippetData(), UniversalRvData, ResCardExtrasProvider {
    // fromNetworkData starts from an instance whose constructor fields are all null and only calls
    // extractAndSaveBaseTrackingData with networkData. V2ImageTextSnippetType65Data declares no
    // fields of its own to copy. @JvmStatic lets Java call it without going through Companion.
    companion object {
        /** The list model of [networkData]: fields of the same name are copied, tracking data too. */
        @JvmStatic
        fun fromNetworkData(networkData: V2ImageTextSnippetType65Data): ZV2ImageTextSnippetType65Data =
            ZV2ImageTextSnippetType65Data().apply { extractAndSaveBaseTrackingData(networkData) }
    }
}

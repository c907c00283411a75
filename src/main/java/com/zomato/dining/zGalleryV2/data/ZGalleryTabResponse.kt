/*
 * Models the JSON response for one gallery tab: its header, tab snippet, lottie image, config,
 * media list, postback params, tracking payloads, bottom button, selected media index and
 * container height. Gson fills the fields by their serialized names, and every field defaults to
 * null, so code that reads the response must handle any key being absent.
 */
package com.zomato.dining.zGalleryV2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Only snippet, trackingInfo and bottomButton are var, so these three can be replaced after
 * parsing. Being Serializable, it needs its nested types to be serializable too for Java
 * serialization to succeed.
 */
data class ZGalleryTabResponse(
    @SerializedName("status") @Expose val status: String? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("header") @Expose val header: HeaderData? = null,
    @SerializedName("tab_snippet") @Expose val tabSnippet: SnippetResponseData? = null,
    @SerializedName("right_lottie") @Expose val lottieData: ImageData? = null,
    @SerializedName("config") @Expose val config: ConfigData? = null,
    @SerializedName("medias") @Expose val medias: List<TabMedia>? = null,
    @SerializedName("postback_params") @Expose val postBackParams: String? = null,
    @SerializedName("snippet") @Expose var snippet: SnippetResponseData? = null,
    @SerializedName("tracking_info") @Expose var trackingInfo: TrackingInfoData? = null,
    @SerializedName("bottom_button") @Expose var bottomButton: ButtonData? = null,
    @SerializedName("media_selected_index") @Expose val mediaSelectedIndex: Int? = null,
    @SerializedName("container_height") @Expose val containerHeight: Int? = null
) : BaseTrackingData(), Serializable {
    /**
     * Declares no members of its own beyond what BaseTrackingData provides.
     */
    class GalleryBaseTrackingData : BaseTrackingData()

    /**
     * Holds one tracking payload per gallery event, such as search outcomes, tab switch, page exit
     * and image zoom, each nullable when its key is missing.
     */
    data class TrackingInfoData(
        @SerializedName("search_result") @Expose
        val searchResultTrackingData: GalleryBaseTrackingData? = null,
        @SerializedName("search_no_result") @Expose
        val searchNoResultTrackingData: GalleryBaseTrackingData? = null,
        @SerializedName("search_clear_button") @Expose
        val searchClearButtonTrackingData: GalleryBaseTrackingData? = null,
        @SerializedName("search_selection_highlight_success") @Expose
        val searchSelectionHighlightSuccessTrackingData: GalleryBaseTrackingData? = null,
        @SerializedName("search_selection_highlight_failed") @Expose
        val searchSelectionHighlightFailureTrackingData: GalleryBaseTrackingData? = null,
        @SerializedName("tab_switch") @Expose val tabSwitchTrackingData: GalleryBaseTrackingData? = null,
        @SerializedName("page_exit") @Expose val pageExitTrackingData: GalleryBaseTrackingData? = null,
        @SerializedName("image_zoom") @Expose val imageZoomTrackingData: GalleryBaseTrackingData? = null
    ) : Serializable
}

package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Response of the dining payment status page: the header, the list of snippets, the bottom
 * container, the polling instructions and the booking details kept for offline display.
 */
data class ZPayDiningStatusPageData(
    @SerializedName("status") @Expose val status: String? = null,
    @SerializedName("header") @Expose val header: ZPayDiningStatusPageHeader? = null,
    @SerializedName("results") @Expose val items: List<SnippetResponseData>? = null,
    @SerializedName("offline_data") @Expose val offlineData: List<SnippetResponseData>? = null,
    @SerializedName("tr_details") @Expose val trDetails: ZPayDiningStatusOfflineTRDetails? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: ZPayDiningStatusPageBottomContainer? = null,
    @SerializedName("page_config") @Expose val pageConfig: PageConfig? = null,
    @SerializedName("animated_view") @Expose val animatedView: AnimatedView? = null,
    @SerializedName("success_action") @Expose val successAction: ActionItemData? = null,
    @SerializedName("polling") @Expose val polling: PollingData? = null,
    @SerializedName("postback_params") @Expose val postbackParams: String? = null
) : BaseTrackingData(), Serializable {

    /**
     * A full-screen animation shown before the page; its header, when given, replaces the page's.
     */
    data class AnimatedView(
        @SerializedName("image") @Expose val animatedImage: ImageData? = null,
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("duration") @Expose val duration: Long? = null,
        @SerializedName("header") @Expose val header: ZPayDiningStatusPageHeader? = null
    ) : BaseTrackingData(), Serializable

    /** How many more times, and after what delay, the status is fetched again. */
    data class PollingData(
        @SerializedName("retry_count") @Expose val retryCount: Int? = null,
        @SerializedName("delay") @Expose val delayInMillis: Long? = null
    ) : Serializable
}

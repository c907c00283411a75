package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * The feedback page as the server sends it: the page items to rate, the page title, the rating
 * already given, and an overlay shown over the page. A status of "failed" means no page.
 */
class FeedbackResponse : BaseTrackingData() {
    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("page_title")
    @Expose
    val pageTitle: TextData? = null

    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("rating")
    @Expose
    val rating: Int? = null

    @SerializedName("res_id")
    @Expose
    val resId: Int? = null

    @SerializedName("tab_id")
    @Expose
    val tabId: String? = null

    @SerializedName("page_items")
    @Expose
    val pageItems: List<FeedbackItem>? = null

    @SerializedName("success_action")
    @Expose
    val successAction: ActionItemData? = null

    @SerializedName("overlay_data")
    @Expose
    val overlayData: OverlayData? = null

    /** The page background; the page falls back to its own secondary background when absent. */
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null

    /** Run once the page has loaded. */
    @SerializedName("page_load_action")
    @Expose
    val pageLoadAction: ActionItemData? = null

    /** Shown over the page until a rating is picked; the rating bar shows only when flagged. */
    class OverlayData : BaseTrackingData() {
        @SerializedName("image")
        @Expose
        val imageData: ImageData? = null

        @SerializedName("title")
        @Expose
        val title: TextData? = null

        @SerializedName("subtitle")
        @Expose
        val subtitle: TextData? = null

        @SerializedName("should_show_rating_bar")
        @Expose
        val shouldShowRatingBar: Boolean? = null
    }
}

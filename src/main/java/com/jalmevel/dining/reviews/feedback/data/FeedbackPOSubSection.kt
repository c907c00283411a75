/*
 * Models an expandable sub-section of the feedback form read from JSON. It holds child
 * FeedbackItem entries, expand and collapse button data, an image, a validation object and a flag
 * that turns off taps.
 */
package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData

class FeedbackPOSubSection : FeedbackBaseItem() {
    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = null

    @SerializedName("should_disable_tap")
    @Expose
    var shouldDisableTap: Boolean? = null

    @SerializedName("expand_button")
    @Expose
    var expandButtonData: ButtonData? = null

    @SerializedName("collapse_button")
    @Expose
    var collapseButtonData: ButtonData? = null

    /**
     * This property is filled from the JSON key image.
     */
    @SerializedName("image")
    @Expose
    var journeyLeftImage: ImageData? = null

    @SerializedName("validation")
    @Expose
    var validation: FeedbackValidation? = null

    @SerializedName("items")
    @Expose
    var items: List<FeedbackItem>? = null

    /**
     * Nothing here checks this count against the size of items, and it stays null when the key is
     * absent.
     */
    @SerializedName("default_visible_item_count")
    @Expose
    var defaultVisibleItemCount: Int? = null
}

package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * A collapsible block of feedback items with its own expand and collapse buttons and a validation
 * rule. Every field is nullable, so callers must handle absent values.
 */
class FeedbackPOSubSection : FeedbackBaseItem() {
    @SerializedName("is_expanded")
    @Expose
    private var isExpanded: Boolean? = null

    /**
     * When this is true, tapping should not toggle the expanded state.
     */
    @SerializedName("should_disable_tap")
    @Expose
    private var shouldDisableTap: Boolean? = null

    @SerializedName("expand_button")
    @Expose
    private var expandButtonData: ButtonData? = null

    @SerializedName("collapse_button")
    @Expose
    private var collapseButtonData: ButtonData? = null

    @SerializedName("image")
    @Expose
    private var journeyLeftImage: ImageData? = null

    @SerializedName("validation")
    @Expose
    private var validation: FeedbackValidation? = null

    @SerializedName("items")
    @Expose
    private var items: List<FeedbackItem>? = null

    /**
     * The number of items shown while collapsed. For example, a value of 2 with 5 items shows 2
     * until the block is expanded. Null or a value at least the item count leaves nothing hidden.
     */
    @SerializedName("default_visible_item_count")
    @Expose
    private var defaultVisibleItemCount: Int? = null
    fun isExpanded(): Boolean? {
        return isExpanded
    }

    fun getExpandButtonData(): ButtonData? {
        return expandButtonData
    }

    fun getCollapseButtonData(): ButtonData? {
        return collapseButtonData
    }

    fun getJourneyLeftImage(): ImageData? {
        return journeyLeftImage
    }

    fun getValidation(): FeedbackValidation? {
        return validation
    }

    fun getItems(): List<FeedbackItem>? {
        return items
    }

    fun getDefaultVisibleItemCount(): Int? {
        return defaultVisibleItemCount
    }

    fun getShouldDisableTap(): Boolean? {
        return shouldDisableTap
    }
}

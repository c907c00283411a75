package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A rateable row with a header: the texts, the icon at its start, where its rate items sit and
 * the action of a tap on its title.
 */
abstract class FeedbackBaseItem : FeedbackRateableItem() {
    @SerializedName("title") @Expose var title: TextData? = null
    @SerializedName("subtitle") @Expose var subtitle: TextData? = null
    @SerializedName("top_right_text") @Expose var topRightText: TextData? = null
    @SerializedName("left_icon") @Expose var leftIcon: IconData? = null
    @SerializedName("journey_config") @Expose var journeyConfig: JourneyConfig? = null
    @SerializedName("rate_items_position") @Expose var rateItemsPosition: String? = null
    @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null
}

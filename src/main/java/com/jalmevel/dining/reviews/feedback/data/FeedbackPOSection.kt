/*
 * Models a feedback section read from JSON, with a title, a subtitle, an expanded flag, a hide
 * flag and a list of FeedbackItem entries.
 */
package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

class FeedbackPOSection : FeedbackPostItem() {
    @SerializedName("should_hide")
    @Expose
    var shouldHide: Boolean? = null
        /**
         * Outside code can only read shouldHide, because Gson sets the field directly by
         * reflection.
         */
        private set

    @SerializedName("title")
    @Expose
    var title: TextData? = null

    @SerializedName("subtitle")
    @Expose
    var subtitle: TextData? = null

    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = null

    @SerializedName("items")
    @Expose
    var items: List<FeedbackItem>? = null
}

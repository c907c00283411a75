/*
 * Gson model for a bottom-navigation tab highlight. highlightType is meant to be compared with the
 * "dot" and "tag" constants, tag holds the tag content, and highlightConfig limits how many
 * impressions and taps count.
 */
package com.zomato.android.zcommons.tabbed.bottomnavigationbar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import java.io.Serializable

data class TabHighlightNetworkData(
    @SerializedName("type") @Expose val highlightType: String? = null,
    @SerializedName("tag") @Expose val tag: TagData? = null,
    @SerializedName("config") @Expose val highlightConfig: TabHighlightConfig? = null
) : Serializable {

    companion object {
        const val HIGHLIGHT_TYPE_DOT = "dot"
        const val HIGHLIGHT_TYPE_TAG = "tag"
    }

    /**
     * Must also be Serializable, or Java serialization of an enclosing TabHighlightNetworkData
     * fails on this field.
     */
    data class TabHighlightConfig(
        @SerializedName("max_impression_count") @Expose val maxImpressions: Int? = null,
        @SerializedName("max_tap_count") @Expose val maxTaps: Int? = null
    ) : Serializable
}

package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * An icon-font button with a count badge on it (e.g. a cart count).
 */
open class ZButtonFontWithBadgeCountData : ButtonData() {
    @Expose
    @SerializedName("badge_count")
    var badgeCount: Int? = null
}

package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData

/** An icon of the search header; it may keep its colour while the header's colour changes on scroll. */
open class NavigationIconData : IconData() {
    @SerializedName("should_change_color_on_scroll")
    @Expose
    var shouldChangeColorOnScroll: Boolean? = null

    @SerializedName("should_show_icon_on_scroll")
    @Expose
    var shouldShowIconOnScroll: Boolean? = null
}

package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When and how a tooltip shows: the view it points at, how many sessions it may show in, and
 * whether a tap outside dismisses it.
 */
open class ToolTipConfigData(
    @Expose
    @SerializedName("anchor_view_id")
    var anchorViewId: String? = null,

    @Expose
    @SerializedName("session_count")
    var sessionCount: Int? = null,

    @Expose
    @SerializedName("should_show_popup_always")
    var shouldShowPopupAlways: Boolean? = null,

    @Expose
    @SerializedName("dismiss_on_outside_touch")
    var dismissOnOutsideTouch: Boolean? = null,

    @Expose
    @SerializedName("dim_background")
    var dimBackground: Boolean? = null,

    @Expose
    @SerializedName("alignment")
    var alignment: String? = null,

    @Expose
    @SerializedName("is_full_width")
    var isFullWidth: Boolean? = null,

    /** How long to wait before showing, in milliseconds. */
    @Expose
    @SerializedName("delay")
    var delayInMillis: Long? = null
) : Serializable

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
    var alignment: Alignment? = null,

    /** How far (pixels) a BOTTOM-aligned tooltip is raised above the anchor. */
    @Expose
    @SerializedName("bottom_alignment_y_position_offset")
    var bottomAlignmentYPositionOffset: Int? = null,

    /** When set, the tooltip dismisses itself after dismissConfig.dismissTime milliseconds. */
    @Expose
    @SerializedName("dismiss_config")
    var dismissConfig: DismissConfig? = null,

    @Expose
    @SerializedName("is_full_width")
    var isFullWidth: Boolean? = null,

    /** How long to wait before showing, in milliseconds. */
    @Expose
    @SerializedName("delay")
    var delayInMillis: Long? = null,

    /** False shows the tooltip without its action icon. */
    @Expose
    @SerializedName("show_action_icon")
    var showActionIcon: Boolean? = null
) : Serializable {

    /** Which side of the anchor the tooltip shows on: BOTTOM shows it above, else below. */
    enum class Alignment {
        @SerializedName("top") TOP,
        @SerializedName("bottom") BOTTOM,
    }

    class DismissConfig(
        /** Milliseconds after showing. */
        @Expose
        @SerializedName("dismiss_time")
        var dismissTime: Long? = null
    ) : Serializable
}

package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/**
 * An icon-font glyph from the server: its code, color, size and click action.
 */
open class IconData(
    @Expose
    @SerializedName("code")
    var code: String? = null,

    @Expose
    @SerializedName("color")
    var color: ColorData? = null,

    @Expose
    @SerializedName("size")
    var size: Int? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("font_weight")
    var fontWeight: String? = null,

    @Expose
    @SerializedName("font_family")
    var fontFamily: String? = null,

    /** Code of the small image shown at the icon's bottom-right corner. */
    @Expose
    @SerializedName("bottom_right_image_code")
    var bottomRightImageCode: String? = null
) : BaseTrackingData(), Serializable {

    /** Tracking sent when the click action runs (the key SnackbarSnippetDataType3 carries for its own click). */
    @Expose
    @SerializedName("click_action_tracking_data")
    var clickActionTrackingData: List<TrackingData>? = null

    @Expose
    @SerializedName("count")
    var count: Int? = null

    @Expose
    @SerializedName("font_size")
    var fontSize: String? = null

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null

    @Expose
    @SerializedName("border")
    var border: Border? = null

    @Expose
    @SerializedName("accessibility_voiceover")
    var contentDescription: AccessibilityVoiceOverData? = null

    /** A tag shown on the icon (such as a count); none hides it. */
    @Expose
    @SerializedName("tag")
    var tagData: TagData? = null
}

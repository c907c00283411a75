package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A small label ("tag") from the server: its text, background color or gradient, border, and an
 * optional image in front of the text.
 */
open class TagData(
    @Expose
    @SerializedName("title")
    var tagText: TextData? = null,

    @Expose
    @SerializedName("bg_color")
    var tagColorData: ColorData? = null,

    @Expose
    @SerializedName("border_color")
    var borderColor: ColorData? = null,

    @Expose
    @SerializedName("gradient")
    var gradientColorData: GradientColorData? = null,

    @Expose
    @SerializedName("image")
    var image: com.zomato.ui.atomiclib.data.image.ImageData? = null,

    @Expose
    @SerializedName("size")
    var tagSize: TagDataSize? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable {

    @Expose
    @SerializedName("id")
    var id: String? = null

    /** The legacy colour string of the tag, read after [tagColorData]. */
    @Expose
    @SerializedName("tag_color")
    var tagColor: String? = null

    @Expose
    @SerializedName("corner_radius")
    var cornerRadius: Float? = null

    @Expose
    @SerializedName("border")
    var border: Border? = null

    /** Per-corner radii in dp; when set they win over cornerRadius, and a corner left unset is square. */
    @Expose
    @SerializedName("corner_config")
    var cornerConfig: com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData? = null

    @Expose
    @SerializedName("shadow_color")
    var shadowColor: ColorData? = null

    @Expose
    @SerializedName("transparency")
    var transparency: Double? = null

    @Expose
    @SerializedName("alignment")
    var alignment: String? = null
}

package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * A border from the server: width and corner radius in dp, one color (or several for a gradient
 * stroke), and which sides it is drawn on.
 */
open class Border(
    @Expose
    @SerializedName("width")
    var width: Float? = null,

    @Expose
    @SerializedName("colors")
    var colors: ArrayList<ColorData>? = null,

    @Expose
    @SerializedName("radius")
    var radius: Float? = null,

    @Expose
    @SerializedName("config")
    var config: Config? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    /** The dash pattern, for a dashed border. */
    @Expose
    @SerializedName("border_data")
    var borderData: DashedBorderData? = null
) : Serializable {

    /** Sides of a list item that carry the border. */
    data class Config(
        @Expose
        @SerializedName("left")
        var left: Boolean? = null,

        @Expose
        @SerializedName("top")
        var top: Boolean? = null,

        @Expose
        @SerializedName("right")
        var right: Boolean? = null,

        @Expose
        @SerializedName("bottom")
        var bottom: Boolean? = null,

        /** Whether the border is drawn dashed, as views building a config set it. */
        var isDashed: Boolean? = null
    ) : Serializable {

        @Expose
        @SerializedName("animation_config")
        var animationConfig: AnimationConfig? = null
    }

    /** The border's animation, and how far it has run on the device. */
    open class AnimationConfig : Serializable {
        var currentAnimationState: AnimationState? = null
    }

    enum class AnimationState {
        PLAYING,
        COMPLETED
    }
}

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
    var colors: List<ColorData>? = null,

    @Expose
    @SerializedName("radius")
    var radius: Float? = null,

    @Expose
    @SerializedName("config")
    var config: Config? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,
    // The same fields under the names part of the callers build a border with.
    borderWidth: Float? = null,
    borderColorData: List<ColorData>? = null,
    colorList: List<ColorData>? = null,
    cornerRadius: Float? = null,
    sides: Config? = null
) : Serializable {

    init {
        if (width == null) width = borderWidth
        if (colors == null) colors = borderColorData ?: colorList
        if (radius == null) radius = cornerRadius
        if (config == null) config = sides
    }

    /** Sides of a list item that carry the border. */
    open class Config(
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
        // Start and end are the left and right sides (left-to-right layouts).
        start: Boolean? = null,
        end: Boolean? = null
    ) : Serializable {

        init {
            if (left == null) left = start
            if (right == null) right = end
        }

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

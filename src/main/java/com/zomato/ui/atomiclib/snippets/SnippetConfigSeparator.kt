package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The separator configured for one edge of a snippet.
 */
open class SnippetConfigSeparator(
    @Expose
    @SerializedName("separator")
    var snippetConfigSeparatorType: SnippetConfigSeparatorType? = null,

    /** Text shown in the middle of the separator; without it the plain line is shown. */
    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("color")
    var colorData: ColorData? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("gradient")
    var gradient: GradientColorData? = null
) : Serializable {

    /** The pointer drawn by a "triangle" separator. */
    @Expose
    @SerializedName("triangle_data")
    var triangleData: TriangleData? = null

    /** The server's payload for this separator, passed on as it came (nothing here reads it). */
    @Expose
    @SerializedName("data")
    var data: Any? = null

    @Expose
    @SerializedName("id")
    var id: String? = null
}

package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A separator line between snippets: its style (type: "thin", "thick", "dashed"...), color or
 * gradient, and an optional border.
 */
open class SnippetConfigSeparatorType(
    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("color")
    var colorData: ColorData? = null,

    @Expose
    @SerializedName("gradient")
    var gradient: GradientColorData? = null,

    @Expose
    @SerializedName("border")
    var border: Border? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null
) : Serializable, SnippetDataType, UniversalRvData {

    /** True when the separator takes only the thinnest list offset (key as on the snippet config). */
    @Expose
    @SerializedName("should_remove_offset")
    var shouldRemoveOffset: Boolean? = null

    /** True when the separator keeps the list offset above it (key as on the snippet config). */
    @Expose
    @SerializedName("should_add_offset")
    var shouldAddOffset: Boolean? = null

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

    /** Spacing around the separator, set by the screen that shows it (not from the server, not serialized). */
    @Transient
    var spacingConfiguration: SpacingConfiguration? = null
}

package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

/**
 * How a snippet sits in its list: border, corner radii (dp), separators above and below, spacing,
 * highlight, and whether the list's offset is added or removed around it.
 */
open class SnippetConfig(
    @Expose
    @SerializedName("border")
    var border: Border? = null,

    @Expose
    @SerializedName("top_radius")
    var topRadius: Float? = null,

    @Expose
    @SerializedName("bottom_radius")
    var bottomradius: Float? = null,

    @Expose
    @SerializedName("top_separator")
    var topSeparator: SnippetConfigSeparator? = null,

    @Expose
    @SerializedName("bottom_separator")
    var bottomSeparator: SnippetConfigSeparator? = null,

    @Expose
    @SerializedName("should_add_offset")
    var shouldAddOffset: Boolean? = null,

    @Expose
    @SerializedName("should_remove_offset")
    var shouldRemoveOffset: Boolean? = null,

    @Expose
    @SerializedName("item_spacing")
    var itemSpacing: ItemSpacing? = null,

    @Expose
    @SerializedName("highlight_data")
    var highlightData: SnippetHighlightData? = null,

    @Expose
    @SerializedName("identifier")
    var identifier: String? = null
) : Serializable

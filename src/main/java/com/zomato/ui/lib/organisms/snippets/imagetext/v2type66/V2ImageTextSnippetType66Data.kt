/*
 * Gson model of the type-66 card: constructor fields read the JSON keys in their @SerializedName.
 * They give title, subtitle, right title and button, tags, an image with spacing, colours, a
 * corner radius, a border and a bottom separator with its own layout config. Shared code reaches
 * the texts, bg colour and grid flags through the listed interfaces. Two nested types,
 * ImageSpacingConfig and SnippetBorder, hold the image_spacing_config and snippet_border objects.
 * bg_color and snippet_bg_color are separate keys that fill separate fields.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type66

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetType66Data(
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("is_grid_item")
    @Expose
    override var isGridItem: Boolean? = null,
    @SerializedName("right_button")
    @Expose
    var rightButton: ButtonData? = null,
    @SerializedName("tags")
    @Expose
    var tags: List<TagData>? = null,
    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("bottom_separator")
    @Expose
    var bottomSeparator: SnippetConfigSeparator? = null,
    /** Margins of the bottom separator. */
    @SerializedName("bottom_separator_layout_config")
    @Expose
    var bottomSeparatorLayoutConfigData: LayoutConfigData? = null,
    @SerializedName("should_use_decoration")
    @Expose
    var shouldUseDecoration: Boolean? = null,
    @SerializedName("right_title")
    @Expose
    var rightTitle: TextData? = null,
    @SerializedName("image")
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("should_add_image_top_padding")
    @Expose
    var shouldAddImageTopPadding: Boolean? = null,
    @SerializedName("snippet_bg_color")
    @Expose
    var snippetBgColor: ColorData? = null,
    @SerializedName("image_spacing_config")
    @Expose
    var imageSpacingConfig: ImageSpacingConfig? = null,
    @SerializedName("snippet_border")
    @Expose
    var snippetBorder: SnippetBorder? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, TitleSubtitleProvider, HasBgColor, BackgroundColorProvider, ColorableData, TitledItem, GridItem {
    // Of the grid members, only isGridItem comes from JSON. These fields live in the class body,
    // so they are left out of equals, hashCode, toString and copy, and a copy() starts them at
    // null.
    override var isFirstRowItem: Boolean? = null
    override var isLastRowItem: Boolean? = null
    override var gridItemPosition: Int? = null
    override var totalGridItems: Int? = null
    override var sectionCount: Int? = null

    // The four spacings of image_spacing_config, each null when its key is absent. Like
    // SnippetBorder, it implements java.io.Serializable, so any field added here must be
    // serializable too.
    data class ImageSpacingConfig(
        @SerializedName("top_spacing")
        @Expose
        var topSpacing: Int? = null,
        @SerializedName("bottom_spacing")
        @Expose
        var bottomSpacing: Int? = null,
        @SerializedName("start_spacing")
        @Expose
        var startSpacing: Int? = null,
        @SerializedName("end_spacing")
        @Expose
        var endSpacing: Int? = null,
    ) : java.io.Serializable

    // SnippetBorder reads a list of ColorData and a width from snippet_border. The list is null
    // when the JSON gives no colours key, and it can also arrive empty.
    data class SnippetBorder(
        @SerializedName("colors")
        @Expose
        var colors: List<ColorData>? = null,
        @SerializedName("width")
        @Expose
        var width: Int? = null,
    ) : java.io.Serializable
}

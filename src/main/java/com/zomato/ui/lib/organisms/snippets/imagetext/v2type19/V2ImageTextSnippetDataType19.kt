/*
 * Gson reads this model of the v2 type 19 snippet, and the nested types hold its overlay images,
 * top tag and animation timing. Keys missing from the JSON keep the defaults written here: null
 * for the nullable fields, false for shouldTagInvisible, and Int.MIN_VALUE for the title, subtitle
 * and subtitle2 minimum line counts. Code that reads those counts has to treat Int.MIN_VALUE as
 * "not sent" rather than as a real number of lines. The image, click action, background colour,
 * title, subtitles and tag override the properties of the shared interfaces, so code written
 * against those interfaces reads the same values. The class and its members hold the data and
 * nothing else. The title switcher's factory reads verticalTitles: each view it makes starts on
 * the first entry. A null or empty list therefore starts every view with a null title, and the
 * switcher supplies the later texts.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type19

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ScaleType
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.zomato.ui.atomiclib.data.interfaces.HasTagData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType19(
    @SerializedName("tag")
    @Expose
    override val tagData: TagData? = null,
    @SerializedName("bottom_tag_radius_equal_to_height")
    @Expose
    var bottomTagRadiusEqualToHeight: Boolean? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("overlay_container")
    @Expose
    var overlayContainerData: OverlayContainerData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("should_tag_invisible")
    @Expose
    var shouldTagInvisible: Boolean = false,
    @SerializedName("title_min_lines")
    @Expose
    var titleMinLines: Int = Int.MIN_VALUE,
    @SerializedName("subtitle_min_lines")
    @Expose
    var subtitleMinLines: Int = Int.MIN_VALUE,
    @SerializedName("subtitle2_min_lines")
    @Expose
    var subtitle2MinLines: Int = Int.MIN_VALUE,
    @SerializedName("bottom_image")
    @Expose
    var bottomImageData: ImageData? = null,
    @SerializedName("elevation")
    @Expose
    var elevation: Float? = null,
    @SerializedName("remove_corner_radius")
    @Expose
    var removeCornerRadius: Boolean? = null,
    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,
    @SerializedName("top_tag_container_data")
    @Expose
    var topTagContainerData: TopTagContainerData? = null,
    @SerializedName("animation_config_data")
    @Expose
    var animationConfigData: AnimationConfigData? = null,
    @SerializedName("scale_type")
    @Expose
    var scaleType: ScaleType? = null,
    @SerializedName("remove_border")
    @Expose
    var removeBorder: Boolean? = null,
    @SerializedName("remove_elevation")
    @Expose
    var removeElevation: Boolean? = null,
    @SerializedName("vertical_titles")
    @Expose
    var verticalTitles: List<TextData>? = null,
    @SerializedName("title_padding_layout_config")
    @Expose
    var titlePaddingLayoutConfigData: LayoutConfigData? = null,
    @SerializedName("bottom_tag_multi_tag_view_tag_type")
    @Expose
    var bottomTagMultiTagViewTagType: Int? = null,
    @SerializedName("max_width_top_tag_container")
    @Expose
    var maxWidthTopTagContainer: Int? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, TitleSubtitleProvider, ImageBackgroundData, BackgroundColorItem, ClickActionProvider, HasBgColor, BackgroundColorProvider, ColorableData, HasSubtitle2, TitledItem, HasTagData {
    /** Images laid over the snippet's image. */
    data class OverlayContainerData(
        @SerializedName("images")
        @Expose
        val images: List<ImageData>? = null,
    ) : Serializable

    // The tag shown at the top of the snippet: a title over a background image. Both are optional
    // and mutable, so either can be missing or replaced after parsing. This type and the other
    // nested types are java.io.Serializable, so the snippet's parts can be written to a stream as
    // they stand.
    data class TopTagContainerData(
        @SerializedName("title")
        @Expose
        var title: TextData? = null,
        @SerializedName("bg_image")
        @Expose
        var bgImage: ImageData? = null,
    ) : java.io.Serializable

    // Timing for the snippet's animation: a delay, a repeat count and a duration. Each value stays
    // null when its key is missing from the JSON, so code that reads them must fall back to its
    // own values.
    data class AnimationConfigData(
        @SerializedName("delay")
        @Expose
        var delay: Long? = null,
        @SerializedName("repeat_count")
        @Expose
        var repeatCount: Int? = null,
        @SerializedName("duration")
        @Expose
        var duration: Long? = null,
    ) : java.io.Serializable
}

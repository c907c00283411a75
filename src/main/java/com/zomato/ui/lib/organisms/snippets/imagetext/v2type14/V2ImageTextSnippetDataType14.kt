/*
 * Holds the server fields of one v2 type 14 image-text snippet. Each is a nullable constructor
 * property that Gson fills from its @SerializedName key, and it stays null when the key is absent.
 * Two of them come from JSON as overrides: tagData for HasTagData and isGridItem for GridItem. The
 * remaining GridItem members are body properties with no JSON key. Each row of the
 * vertical_subtitle list becomes a nested VerticalSubtitleItem.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type14

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.interfaces.HasTagData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.IconTagData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType14(
    @SerializedName("button")
    @Expose
    var button: ButtonData? = null,
    @SerializedName("tag")
    @Expose
    override val tagData: TagData? = null,
    @SerializedName("icon_tag")
    @Expose
    var iconTagData: IconTagData? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("is_grid_item")
    @Expose
    override var isGridItem: Boolean? = null,
    @SerializedName("content_description")
    @Expose
    var contentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("image")
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("image_2")
    @Expose
    var image2Data: ImageData? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("subtitle_tail_button")
    @Expose
    var subtitleTailButton: ButtonData? = null,
    @SerializedName("vertical_subtitle")
    @Expose
    var verticalSubtitle: List<VerticalSubtitleItem>? = null,
    @SerializedName("layout_config")
    @Expose
    var layoutConfig: LayoutConfigData? = null,
    @SerializedName("should_disable_separator")
    @Expose
    var shouldDisableSeparator: Boolean? = null,
    @SerializedName("gradient")
    @Expose
    var gradientColorData: GradientColorData? = null,
) : BaseSnippetData(), UniversalRvData, GridItem, HasTagData {
    override var isFirstRowItem: Boolean? = null
    /**
     * Both row flags start null, and as vars they can be set after parsing.
     */
    override var isLastRowItem: Boolean? = null
    /**
     * Null until assigned; nothing here checks it against totalGridItems or keeps it in range.
     */
    override var gridItemPosition: Int? = null
    /**
     * Null until assigned, like the other grid fields.
     */
    override var totalGridItems: Int? = null
    /**
     * Null until assigned; no value is derived from the other grid fields.
     */
    override var sectionCount: Int? = null

    /** One vertical subtitle row: an icon, a title and an optional identifier used as the row's tag. */
    data class VerticalSubtitleItem(
        @SerializedName("icon")
        @Expose
        var iconData: IconData? = null,
        @SerializedName("title")
        @Expose
        var title: TextData? = null,
        @SerializedName("identifier")
        @Expose
        var identifier: String? = null,
    ) : java.io.Serializable
}

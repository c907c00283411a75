/*
 * Gson model of the type-3 image-text snippet: image, top image, title, subtitle, tag and optional
 * text, with a click action and min-line hints. Through ImageBackgroundData, TitledItem and
 * GridItem, shared code can read its image, title and grid placement without knowing this type.
 * The min-line fields default to Int.MIN_VALUE, so an absent key stays distinguishable from an
 * explicit 0.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type3

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType3(
    @SerializedName("is_grid_item")
    @Expose
    override var isGridItem: Boolean? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("should_hide_shadow")
    @Expose
    var shouldHideShadow: Boolean? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle_min_lines")
    @Expose
    var subtitleMinLines: Int = Int.MIN_VALUE,
    @SerializedName("title_min_lines")
    @Expose
    var titleMinLines: Int = Int.MIN_VALUE,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("tag")
    @Expose
    var tagData: TagData? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
    @SerializedName("top_image")
    @Expose
    var topImageData: ImageData? = null,
    @SerializedName("optional_text_data")
    @Expose
    var optionalTextData: TextData? = null,
) : BaseSnippetData(), UniversalRvData, ImageBackgroundData, TitledItem, GridItem {
    override var isFirstRowItem: Boolean? = null
    override var isLastRowItem: Boolean? = null
    override var gridItemPosition: Int? = null
    override var totalGridItems: Int? = null
    override var sectionCount: Int? = null
}

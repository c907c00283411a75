/*
 * Defines the data model for a type 22 image-text snippet, read from JSON by Gson. Each field
 * annotated with @SerializedName is filled from the JSON key it names: an icon, a top-left tag, an
 * image, a title, five subtitles, a top-right toggle button, a gradient, a click action and a list
 * of tags. The overridden properties satisfy the listed snippet interfaces, so shared helpers can
 * read the tag, image, title and subtitles without knowing this concrete type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22

import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.HasTagData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * Every property defaults to null, so a missing key leaves its field null. The tags list may
 * itself contain null entries. Unlike the other fields, spanLayoutConfig has no Gson annotation
 * and is a var, so it can be assigned after parsing to set the item's grid span.
 */
data class V2ImageTextSnippetDataType22(
    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null,
    @SerializedName("top_left_tag")
    @Expose
    override val tagData: TagData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    val subtitle4Data: TextData? = null,
    @SerializedName("subtitle5")
    @Expose
    val subtitle5Data: TextData? = null,
    @SerializedName("top_right_toggle_button")
    @Expose
    val toggleButtonData: ToggleButtonData? = null,
    @SerializedName("gradient")
    @Expose
    val gradientData: GradientColorData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("tags")
    @Expose
    val tags: List<TagData?>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : BaseSnippetData(), UniversalRvData, RvDataHelper, ImageBackgroundData, TitleSubtitleProvider, ItemSpanProvider,
    HasTagData, HasSubtitle2

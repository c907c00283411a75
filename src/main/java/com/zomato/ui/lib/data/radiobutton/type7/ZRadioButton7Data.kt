package com.zomato.ui.lib.data.radiobutton.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.SelectableRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Radio button snippet (type 7): an image, a tag and up to three subtitles beside a radio button.
 * When selected it shows its nested [snippets] (laid out "vertical" or horizontally) and can
 * highlight itself with a border and background.
 */
class ZRadioButton7Data(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("tag") @Expose val tagData: TagData? = null,
    @SerializedName("is_selected") @Expose override var isSelected: Boolean? = null,
    @SerializedName("is_inactive") @Expose val isInactive: Boolean? = null,
    @SerializedName("orientation") @Expose val orientation: String? = null,
    @SerializedName("should_hide_separator") @Expose val shouldHideSeparator: Boolean? = null,
    @SerializedName("should_highlight_on_selection") @Expose val shouldHighlightOnSelection: Boolean? = null,
    @SerializedName("highlight_border_color") @Expose val highlightBorderColor: ColorData? = null,
    @SerializedName("highlight_bg_color") @Expose val highlightBackgroundColor: ColorData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("layout_config") @Expose val layoutConfigData: LayoutConfigData? = null,
    val snippets: List<UniversalRvData>? = null
) : BaseSnippetData(), UniversalRvData, SelectableRvData

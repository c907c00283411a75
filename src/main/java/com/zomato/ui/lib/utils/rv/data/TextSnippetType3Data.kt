/*
 * Pairs a text snippet's JSON fields with layout settings kept in body properties, which carry no
 * serialized name or Expose marker and are set in code. The spacing and border-margin holder
 * interfaces let shared helpers read those settings off the item.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.organisms.snippets.helper.BorderMarginHelper

/** Text snippet (type 3): a title and subtitle; tapping it runs [clickAction]. */
data class TextSnippetType3Data(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder, BorderMarginHelper.BorderMarginConfigurationHolder {
    /**
     * Properties declared in the body sit outside the data-class equals, hashCode and copy, so
     * items that differ only here compare equal, and copy() starts them at null.
     */
    override var spacingConfiguration: SpacingConfiguration? = null
    override var borderMarginConfiguration: BorderMarginHelper.BorderMarginConfiguration? = null
    /** Spacing of the subtitle column, set by the screen that lists the snippet (as on ChatTextSnippetType3Response). */
    var verticalSubtitleContainerLayoutConfigData: LayoutConfigData? = null
}

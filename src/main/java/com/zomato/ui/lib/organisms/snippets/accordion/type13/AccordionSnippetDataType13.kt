/*
 * Describes one accordion row as read from JSON by Gson: a leading icon, a title, a background
 * color, corner radii, an expansion flag and the content shown when the row is open. The view
 * reads and writes isExpanded on this object, so the open state lives in the data.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder

data class AccordionSnippetDataType13(
    @Expose @SerializedName("icon") val iconData: IconData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = null,
    @Expose @SerializedName("expanded_content") val expandedContent: AccordionSnippetDataType13ExpandData? = null,
    @Expose @SerializedName("top_radius") override var topRadius: Float? = null,
    @Expose @SerializedName("bottom_radius") override var bottomRadius: Float? = null,
) : BgColorHolder, UniversalRvData, TitledItem, HighlightDataHolder, SpacingConfigurationHolder {
    /**
     * Declared in the body and set to null, so it is left out of equals, hashCode and copy.
     */
    override val spacingConfiguration: SpacingConfiguration? = null
}

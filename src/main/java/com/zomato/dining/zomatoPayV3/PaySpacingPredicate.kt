/*
 * Decides, for each adapter position, whether spacing is added. A when block checks fixed type
 * patterns of the item and its immediate neighbours in order, and the first matching branch fixes
 * the answer. Anything unmatched falls back to the item's top radius and then to the shared home
 * spacing configuration.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.TopRadiusProvider
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

class PaySpacingPredicate(
    private val adapter: UniversalAdapter,
    private val homeSpacingConfiguration: UniversalSpacingConfiguration
) : (Int) -> Boolean {

    /**
     * Branch order matters because the TextSnippetType4Data neighbour checks run first. An item
     * after a TextSnippetType4Data gives true unless the next item is a ZTipsSnippetDataType1,
     * even for types that later branches would reject. The one exception is a separator, which the
     * first branch has already made false.
     */
    override fun invoke(position: Int): Boolean {
        // The item itself comes from adapter.getItem, while the neighbours come from
        // HelperUtils.getItemOrNull over adapter.items.
        val data = adapter.getItem(position)
        val items = adapter.items
        val previousData = HelperUtils.getItemOrNull(position - 1, items)
        val nextData = HelperUtils.getItemOrNull(position + 1, items)

        return when {
            // A separator right after a tips snippet or a TextSnippetType4Data never gets spacing,
            // whatever follows it.
            data is SnippetConfigSeparatorType &&
                (previousData is ZTipsSnippetDataType1 || previousData is TextSnippetType4Data) -> false
            // Example: for items [TextSnippetType4Data, X, ZTipsSnippetDataType1], position 1
            // gives false; with any other third item, or none at all, it gives true.
            previousData is TextSnippetType4Data -> nextData !is ZTipsSnippetDataType1
            // By precedence this branch is three alternatives: a TextSnippetType4Data after a
            // separator, any ImageTextCheckBox3Data, or an ImageTextSnippetDataType13 after a
            // header.
            previousData is SnippetConfigSeparatorType && data is TextSnippetType4Data ||
                data is ImageTextCheckBox3Data ||
                data is ImageTextSnippetDataType13 && previousData is SnippetHeaderType4DataV2 -> false
            // A V2ImageTextSnippetDataType10 gets true only when a SnippetHeaderType4DataV2
            // follows it. Otherwise, unless the item before it is a TextSnippetType4Data, it
            // reaches the radius fallback.
            data is V2ImageTextSnippetDataType10 && nextData is SnippetHeaderType4DataV2 -> true
            data is TextSnippetType4Data ||
                data is V2ImageTextSnippetDataType59 ||
                data is V2ImageTextSnippetDataType72 -> false
            // A header always gets spacing here, as does a TextSnippetType15Data placed directly
            // under a header.
            data is SnippetHeaderType4DataV2 ||
                data is TextSnippetType15Data && previousData is SnippetHeaderType4DataV2 -> true
            data is ImageTextSnippetDataType40 && previousData is SnippetHeaderType4DataV2 ||
                data is ZButtonItemRendererData && previousData is SnippetConfigSeparatorType -> false
            data is PlanWidgetSnippetDataType4 -> true
            // These types give false unconditionally, so neither the radius nor the home
            // configuration is consulted for them.
            data is V3ImageTextSnippetDataType22 ||
                data is InfoRailType14Data ||
                data is TipsSnippetDataType3 -> false
            else -> {
                // Items with a rounded top always get spacing; the rest defer to the home configuration.
                val topRadius = (data as? TopRadiusProvider)?.topRadius ?: 0f
                // Example: an item with topRadius 8f gives true without consulting the home
                // configuration. An item with 0f, or one that is not a TopRadiusProvider, returns
                // shouldAddTopSpacing(position), or false if that function is null.
                if (topRadius > 0f) true else homeSpacingConfiguration.shouldAddTopSpacing?.invoke(position) ?: false
            }
        }
    }

}

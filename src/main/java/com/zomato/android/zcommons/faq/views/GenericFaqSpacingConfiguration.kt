/*
 * Chooses spacing for each item of a RecyclerView backed by a UniversalAdapter and is used through
 * ItemDecorationWrapper. For each position it reads the current, previous and next items and
 * changes spacing only next to an AccordionSnippetDataType5. Text and type-60 image-text items
 * placed right after an accordion get loose top spacing. A tab snippet placed right before an
 * accordion gets femto bottom spacing. In every other case the item's own spacingConfiguration is
 * returned when the item is a SpacingConfigurationHolder, and null otherwise.
 */
package com.zomato.android.zcommons.faq.views

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet

import ticketnew.android.ui.R

class GenericFaqSpacingConfiguration : ItemDecorationWrapper.SpacingProvider {
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        // With any other adapter, or no adapter, the item gets no spacing configuration.
        val adapter = parent.adapter as? UniversalAdapter ?: return null
        val context: Context = parent.context ?: return null

        val currentRv = adapter.getItem(position) as? UniversalRvData
        // Any item that is not UniversalRvData becomes null here, and null matches none of the
        // is-checks below.
        val previousRv = adapter.getItem(position - 1) as? UniversalRvData
        val nextRv = adapter.getItem(position + 1) as? UniversalRvData

        when (currentRv) {
            is ZTextRvData -> {
                val spacingConfiguration: SpacingConfiguration? = when {
                    // Example: for the list [accordion, text], the text at position 1 gets loose
                    // top spacing and MIN_VALUE on its other sides. Its own holder configuration
                    // is ignored in this case.
                    previousRv is AccordionSnippetDataType5 -> object : SpacingConfiguration {
                        override fun getTopSpacing(): Int = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                        override fun getBottomSpacing(): Int = Integer.MIN_VALUE
                        override fun getLeftSpacing(): Int = Integer.MIN_VALUE
                        override fun getRightSpacing(): Int = Integer.MIN_VALUE
                    }
                    else -> (currentRv as? SpacingConfigurationHolder)?.spacingConfiguration
                }
                return spacingConfiguration
            }

            is V2ImageTextSnippetType60Data -> {
                // This branch follows the same rule as the ZTextRvData branch: loose top spacing
                // after an accordion, and the item's own configuration otherwise.
                val spacingConfiguration: SpacingConfiguration? = when {
                    previousRv is AccordionSnippetDataType5 -> object : SpacingConfiguration {
                        override fun getTopSpacing(): Int = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                        override fun getBottomSpacing(): Int = Integer.MIN_VALUE
                        override fun getLeftSpacing(): Int = Integer.MIN_VALUE
                        override fun getRightSpacing(): Int = Integer.MIN_VALUE
                    }
                    else -> (currentRv as? SpacingConfigurationHolder)?.spacingConfiguration
                }
                return spacingConfiguration
            }
            is BaseTabSnippet -> {
                return when {
                    // This case checks the next item, not the previous one. Example: for the list
                    // [tab, accordion], the tab at position 0 gets femto bottom spacing.
                    nextRv is AccordionSnippetDataType5 -> object : SpacingConfiguration {
                        override fun getTopSpacing(): Int = Integer.MIN_VALUE
                        override fun getBottomSpacing(): Int = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                        override fun getLeftSpacing(): Int = Integer.MIN_VALUE
                        override fun getRightSpacing(): Int = Integer.MIN_VALUE
                    }
                    else -> {
                        (currentRv as? SpacingConfigurationHolder)?.spacingConfiguration
                    }
                }
            }
        }
        // Reached only by item types that match none of the branches above, because every branch
        // returns.
        return (currentRv as? SpacingConfigurationHolder)?.spacingConfiguration
    }

}

/*
 * Supplies the bottom spacing for a list position as a plain (Int) -> Int function, so an instance
 * can be handed straight to a spacing provider as its conditional bottom spacing rule.
 */
package com.jalmevel.dining.bottomSheet.genericBottomSheet

import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11

import ticketnew.android.ui.R

/**
 * Resolves the bottom margin for an item.
 */
class AccordionBottomSpacer(
    val adapter: UniversalAdapter?,
    val defaultSpacing: Int,
) : (Int) -> Int {
    override fun invoke(index: Int): Int {
        // A null adapter or no item at the index falls back to defaultSpacing; only an item that
        // is an AccordionSnippetDataType11 with its border config's bottom flag set to true gets
        // the size_4 offset.
        return HelperUtils.getOrNull(index, adapter?.items)?.let { item ->
            if ((item as? BaseSnippetData)?.border?.config?.bottom == true &&
                item is AccordionSnippetDataType11) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
            } else {
                defaultSpacing
            }
        } ?: defaultSpacing
    }
}

/*
 * Decides spacing for a list by adapter position, reading the item at that position, and in some
 * modes its neighbours, from the adapter's items. The mode given at construction picks the rule.
 * Modes 0 and 2 answer a Boolean based on the item's type, while mode 1 and every other mode
 * answer a pixel offset looked up from dimension resources. The result type is Any? so one class
 * can serve both Boolean and size callbacks, and callers must know which kind their mode returns.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.icontext.ZIconTextSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import ticketnew.android.ui.R

// Position-based spacing callback; mode selects which list rule is applied.
class ItemSpacingFunction(val adapter: UniversalAdapter?, val mode : Int) : Function1<Int, Any?> {

    /**
     * A null adapter passes null items to the lookup, and a null item fails every type check
     * below, so it falls through to the default branch.
     */
    override fun invoke(position: Int): Any? {
        when(mode)
        {
            0 -> {
                val itemDiff = ViewUtils.getListItemOrNull(position, adapter?.items)

                // True only for these three item types; any other type or a null item gives false.
                return itemDiff is ZIconTextSnippetType1Data || itemDiff is ItemSelectionV2Data || itemDiff is ZSeparatorWithTextData

            }
            1 -> {
                val currentSnippet = ViewUtils.getListItemOrNull(position, adapter?.items)
                val previousSnippet = ViewUtils.getListItemOrNull(position - 1, adapter?.items)
                val nextSnippet = ViewUtils.getListItemOrNull(position + 1, adapter?.items)
                // Branches are checked top to bottom and the first match wins, so a header right
                // after an EmptySnippetData gets page-side spacing rather than size_40; moving the
                // second branch above the first would change that.
                return when {
                    currentSnippet is SnippetHeaderType4DataV2 && previousSnippet is EmptySnippetData -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }
                    currentSnippet is SnippetHeaderType4DataV2 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)
                    }
                    currentSnippet is V2ImageTextSnippetType79Data && previousSnippet is V2ImageTextSnippetType79Data -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                    }
                    currentSnippet is V3ImageTextSnippetDataType59 && previousSnippet is V2ImageTextSnippetType79Data -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                    }
                    // Only empty snippets that have a corner radius get size24; without one they
                    // fall through to the later rules.
                    currentSnippet is EmptySnippetData && (currentSnippet.cornerRadius != null) -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size24)
                    }
                    (currentSnippet as? BorderedData)?.border?.config?.top == true && (previousSnippet as? BgColorHolder)?.bgColor != null -> {
                        // A top-bordered item that follows one carrying a background colour gets
                        // size_36; items that are not BorderedData or BgColorHolder skip this rule
                        // through the safe casts.
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_36)
                    }
                    currentSnippet is StaggeredHorizontalData && previousSnippet is StaggeredHorizontalData -> {
                        // Two adjacent staggered rows get no gap.
                        0
                    }
                    else -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }
                }
            }
            2 -> {
                val currItem = ViewUtils.getListItemOrNull(position, adapter?.items)
                // True only when the item is a ZV3ImageTextSnippetDataType25.
                return currItem is ZV3ImageTextSnippetDataType25

            }
            else ->
            {
                // Any mode other than 0, 1 or 2 lands here, including negative values.
                var currItem = ViewUtils.getListItemOrNull(position, adapter?.items)
                var nextItem = ViewUtils.getListItemOrNull(position + 1, adapter?.items)

                // Only V2ImageTextSnippetDataType59 gets dimen_10. Type66 items, headers and
                // everything else all resolve sushi_spacing_extra, the first three through
                // AtomicContextHolder's context resources and the fallback through ResourceUtils.
                return if(currItem is V2ImageTextSnippetType66Data){
                AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }else if(currItem is V2ImageTextSnippetDataType59){
                  AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.dimen_10)
            }
            else if(currItem is SnippetHeaderType4DataV2) {
                    AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }
            else{
                   ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }
            }
        }
    }
}

/*
 * Implements a single callback whose meaning depends on the type passed at construction. The
 * default type returns a top spacing in pixels chosen from the item's class and border. Type 1
 * returns whether a row should get top spacing. Any other type returns whether the item is one of
 * four header or image-text snippet classes.
 */
package com.zomato.dining.experiences

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import ticketnew.android.ui.R

// Shared spacing callback; [type] selects which rule is applied to the item at the given position.
class ExperienceSpacingPredicate(private val adapter: UniversalAdapter, private val type: Int) : (Any?) -> Any? {
    /**
     * The result is an Int for the default type and a Boolean otherwise, so callers must know
     * which type they built. A non-Int argument throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any {
        when (type) {
            ExperienceSpacingProvider.DEFAULT_SPACING_TYPE -> {
                val pos = p1 as Int
                // Branch order matters: the two image-text and multiline types are matched before
                // BaseSnippetData, so they get sushi_spacing_base even if they also extend it.
                return when (val item = adapter.getItem(pos)) {
                    is V3ImageTextSnippetDataType59 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                    }
                    is MultilineTextSnippetDataType3 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                    }
                    is BaseSnippetData -> {
                        // For example, a bordered item whose config has top set to true gets
                        // sushi_spacing_extra, while a bordered item without that flag, or an item
                        // with no border, gets sushi_spacing_femto.
                        if (item is BaseSnippetData && item.border != null) {
                            val isTopOpen = item.border?.config?.top == true

                            if (isTopOpen) {
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                            } else {
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                            }
                        } else {
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                        }
                    }
                    else -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    }

                }
            }
            1 -> {
                val position = (p1 as Int)
                val item = getItemOrNull(position, adapter.items)
                val previousItem = getItemOrNull(position - 1, adapter.items)
                val nextItem = getItemOrNull(position + 1, adapter.items)
                // True for the first row whatever its type and for every later row that is not
                // MultilineTextSnippetDataType5, so such a row gets false only when it is not at
                // position 0.
                val topSpacing = (position == 0) || item !is MultilineTextSnippetDataType5
                return topSpacing
            }
            else -> {
                val pos = p1 as Int
                val item = getItemOrNull(pos, adapter.items)
                return (item is V2ImageTextSnippetType66Data) || (item is SnippetHeaderType4DataV2) || (item is HeaderSnippetDataType11) ||
                        (item is V2ImageTextSnippetDataType59)
            }
        }
    }
}

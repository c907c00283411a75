/*
 * Picks a pixel spacing for the item at a position from its snippet type and its shouldAddOffset
 * flag. Rules are tried in order, and defaultSpacing is the fallback, so unlike
 * FormSheetSpacingFunction it never returns null.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet

import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import ticketnew.android.ui.R

class SpacingDimensionFunction(
    private val adapter: UniversalAdapter?,
    private val defaultSpacing: Int,
) : (Int) -> Int {
    override fun invoke(position: Int): Int {
        val data: UniversalRvData? = HelperUtils.getOrNull(position, adapter?.items)

        // Order matters. An AccordionSnippetDataType11 with shouldAddOffset gets size_20 rather
        // than the generic size_32 below. A V2ImageTextSnippetDataType14 that reaches its branch
        // gets sushi_spacing_femto even when shouldAddOffset is set, because the generic offset
        // branch comes later.
        return when {
            data is BaseSnippetData &&
                (data as? BaseSnippetData)?.shouldAddOffset == true &&
                data is V3ImageTextSnippetDataType22 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.size24)

            data is BaseSnippetData &&
                (data as? BaseSnippetData)?.shouldAddOffset == true &&
                data is AccordionSnippetDataType11 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)

            // A horizontal list matches here only when it has a bgColor; without one it falls
            // through to the later checks.
            data is HorizontalRvData && data.bgColor != null ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)

            data is V2ImageTextSnippetDataType14 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

            data is BaseSnippetData && (data as? BaseSnippetData)?.shouldAddOffset == true ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)

            else ->
                defaultSpacing
        }
    }
}

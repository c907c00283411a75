/*
 * Computes a pixel spacing for the list item at a position, using one of two rules chosen by
 * caseId. Case 0 matches the item's snippet type and its border or background flags against an
 * ordered list of dimension resources. Any other caseId reads the item's own itemSpacing in dp.
 * Both rules fall back to defaultSpacing when nothing matches, including when the adapter or the
 * item is absent.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet

import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.DataUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import ticketnew.android.ui.R

// caseId selects which spacing rule this instance applies
class FormSheetSpacingFunction(
    private val adapter: UniversalAdapter?,
    private val defaultSpacing: Int,
    private val caseId: Int,
) : (Int) -> Int? {
    override fun invoke(position: Int): Int? {
        return when (caseId) {
            0 -> {
                val data = HelperUtils.getOrNull(position, adapter?.items) as? UniversalRvData

                // Branches are tried top to bottom, so their order settles overlaps. A
                // V3ImageTextSnippetDataType22 whose border config has top set gets size22 and
                // never reaches the plain size_6 branch below. An AccordionSnippetDataType11 with
                // a top border gets size_20 instead of the generic size_32.
                when {
                    data is V2ImageTextSnippetDataType14 ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)

                    data is BaseSnippetData &&
                        data.border != null &&
                        data.border
                            ?.config
                            ?.top == true &&
                        data is V3ImageTextSnippetDataType22 ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size22)

                    data is BaseSnippetData &&
                        data.border != null &&
                        data.border
                            ?.config
                            ?.top == true &&
                        data is AccordionSnippetDataType11 ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)

                    data is BaseSnippetData && data is V3ImageTextSnippetDataType22 ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_6)

                    data is BaseSnippetData && data.border
                            ?.config
                            ?.top == true ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)

                    // Items with both bgColor and topRadius get the same size_32 as top-bordered
                    // items. This is the same condition FormSheetMarginProvider uses for its top
                    // margin.
                    data is BaseSnippetData && data is BgColorHolder &&
                        data.bgColor != null &&
                        data.topRadius != null ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)

                    else ->
                        defaultSpacing
                }
            }

            else -> {
                val data = DataUtils.getListItemOrNull(position, adapter?.items) as? UniversalRvData
                val start = (data as? BaseSnippetData)?.itemSpacing?.start
                // start takes priority over end. For example, start = 8 gives dpToPx(8). With
                // start null and end 12, the result is dpToPx(12). If both are null, or the item
                // is not a BaseSnippetData, the result is defaultSpacing.
                when {
                    start != null -> ViewUtils.dpToPx(start)
                    else -> (data as? BaseSnippetData)
                        ?.itemSpacing
                        ?.end
                        ?.let { ViewUtils.dpToPx(it) }
                        ?: defaultSpacing
                }
            }
        }
    }
}

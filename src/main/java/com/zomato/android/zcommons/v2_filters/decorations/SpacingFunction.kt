/*
 * Works out spacing for a filters list item at a given adapter position, called as a function of
 * that position. The constructor's spacing value acts only as a mode switch: 0 yields a Boolean
 * from the types of the item and its predecessor, and any other value yields a pixel offset chosen
 * by the item's own type. Callers must therefore handle both Boolean and Int results.
 */
package com.zomato.android.zcommons.v2_filters.decorations

import com.zomato.android.zcommons.v2_filters.data.ZFilterContainerWrapperData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.experiences.ExperienceSpacingProvider
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6
import com.zomato.ui.lib.organisms.snippets.filters.type8.FilterDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import ticketnew.android.ui.R

/**
 * spacing is never added to or returned as an offset; its only role is the mode switch in invoke.
 */
class SpacingFunction(val adapter: UniversalAdapter?, val spacing: Int) :
    Function1<Int, Any> {

    override fun invoke(p1: Int): Any {
        val positionInRecycler: Int = p1
        // The constructor value selects which of the two rules below is applied
        return when (spacing) {
            0 -> {
                // At position 0 the previous index is -1, and that index is passed to
                // getListItemOrNull unchanged.
                val prevPairData = ViewUtils3.getListItemOrNull<UniversalRvData>(
                    positionInRecycler - 1,
                    adapter?.items
                )
                val pairData = ViewUtils3.getListItemOrNull<UniversalRvData>(
                    positionInRecycler,
                    adapter?.items
                )
                // True for a container wrapper only at index 0, for any FilterDataType1 or text
                // item, for a TabSnippetType5Data after a text item, and for a button after a
                // horizontal list or FilterDataType6. Every text item already matches, so the
                // pairs ending in text add nothing. Example: [FilterDataType8, text, tab] gives
                // false, true, true.
                val nextPariData = ViewUtils3.getListItemOrNull<UniversalRvData>(
                    positionInRecycler + 1,
                    adapter?.items
                )
                (pairData is ZFilterContainerWrapperData && positionInRecycler == 0) || pairData is FilterDataType1
                        || (prevPairData is FilterDataType1 && pairData is ZTextViewItemRendererData)
                        || (prevPairData is ZTextViewItemRendererData && pairData is TabSnippetType5Data)
                        || (prevPairData is FilterDataType8 && pairData is ZTextViewItemRendererData)
                        || ((prevPairData is HorizontalRvData || prevPairData is FilterDataType6) && pairData is ZButtonItemRendererData)
                        || pairData is ZTextViewItemRendererData
            }
            else -> {

                val defaultSpacingType = ExperienceSpacingProvider.DEFAULT_SPACING_TYPE
                // With a null adapter rvData is null, matches no type test and falls to base
                // spacing.
                val rvData = adapter?.getItem(positionInRecycler)
                // Cases are tried top to bottom and the first match wins, so every type-specific
                // case takes precedence over the generic shouldAddOffset test.
                when {
                    rvData is V3ImageTextSnippetDataType22 -> ResourceUtils.getDimensionPixelOffset(
                        R.dimen.sushi_spacing_base
                    )
                    rvData is HorizontalRvData -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                    // The two StaggeredHorizontalData cases split on bgColor: with a background
                    // colour it gets base spacing, without one it gets zero.
                    rvData is StaggeredHorizontalData && rvData.bgColor != null -> ResourceUtils.getDimensionPixelOffset(
                        R.dimen.sushi_spacing_base
                    )
                    rvData is StaggeredHorizontalData && rvData.bgColor == null -> ResourceUtils.getDimensionPixelOffset(
                        R.dimen.dimen_0
                    )
                    // A V3ImageTextSnippetDataType41 that has a border is not caught here and goes
                    // on to the later cases.
                    rvData is V3ImageTextSnippetDataType41 && rvData.border == null -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                    }
                    // Compared with true, so both a null and a false shouldAddOffset fall through
                    // to base spacing.
                    rvData is BaseSnippetData && rvData.shouldAddOffset == true -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                    }
                    else -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                    }
                }
            }
        }
    }
}

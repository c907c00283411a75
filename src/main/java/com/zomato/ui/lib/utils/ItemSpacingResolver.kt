/*
 * Computes the top spacing, in pixels, for a row of a UniversalAdapter list by looking at the
 * row's item together with the items just before and after it. The class is itself a function of
 * position, so it can be passed wherever an (Int) -> Int is expected and asked for any row's
 * spacing on demand. invoke walks one long if/else chain in order, and the first branch whose type
 * and neighbour tests pass decides the value. Moving a branch up or down can therefore change the
 * result for a row that matches several branches. Most branches resolve a dimension resource
 * through AtomicContextHolder.context, and rows that match no branch get defaultSpacing.
 */
package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextSnippetDataType81
import com.zomato.ui.lib.organisms.snippets.inforail.type19.ZInfoRailType19Data
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.CircularHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import ticketnew.android.ui.R

/**
 * Keeps no state besides the adapter and the fallback value, and each call reads the adapter's
 * current items, so results follow later changes to that list without building a new resolver.
 */
class ItemSpacingResolver(
    val adapter: UniversalAdapter?,
    val defaultSpacing: Int
) : (Int) -> Int {
    /**
     * Returns the top spacing for the row at position. A null adapter, a null items list or a
     * position outside the list leaves currentItem null, which fails every is-check below, so the
     * call returns defaultSpacing.
     */
    override fun invoke(position: Int): Int {
        val topSpacing: Int
        // getOrNull turns out-of-range indexes into null instead of throwing, so position 0 has a
        // null previousItem and the last row has a null nextItem; branches that test those
        // neighbours simply fail for such rows.
        val currentItem = adapter?.items?.getOrNull(position)
        val nextItem = adapter?.items?.getOrNull(position + 1)
        val previousItem = adapter?.items?.getOrNull(position - 1)

        // Top spacing for the item at the given position, chosen from the item's type and its neighbours
        if (currentItem is SnippetConfigSeparatorType &&
            previousItem is ImageTextSnippetDataType35 &&
            previousItem.verticalMargin != null) {
            // Resources are looked up on each call, and getDimensionPixelOffset converts the
            // dimension to whole pixels by truncating. A separator after an
            // ImageTextSnippetDataType35 gets this tight value only when that snippet sets
            // verticalMargin; with a null verticalMargin the separator can still match later
            // separator branches or get defaultSpacing.
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        } else if (currentItem is InstructionsV4Data) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is TextFieldType2Data) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is UploadPhotosSnippetType1Data) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is AddRatingSnippetType3Data) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.size_20)
        } else if (currentItem is CheckBoxModel && currentItem.insideborder != null) {
            // Only a CheckBoxModel with a non-null insideborder stops here; one without it
            // continues down the chain and, if the row below is a separator, takes the later
            // branch that checks nextItem.
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
        } else if (currentItem is TextSnippetType3Data &&
            previousItem is SnippetConfigSeparatorType) {
            // A TextSnippetType3Data sits close under a separator above it; with any other row
            // above it gets defaultSpacing, since no other branch names this type.
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        } else if (currentItem is SnippetConfigSeparatorType &&
            previousItem is V3ImageTextSnippetDataType81) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        } else if (currentItem is V2ImageTextSnippetDataType19 && position == 0) {
            // position == 0 limits this branch to the first row; a V2ImageTextSnippetDataType19
            // anywhere else gets defaultSpacing, since no later branch names that type.
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        } else if (currentItem is V2ImageTextSnippetDataType32) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is ImageTextSnippetDataType35 &&
            currentItem.cornerRadius != null) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is ZV2ImageTextSnippetDataType7) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is ImageTextSnippetDataType22) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

        } else if (currentItem is TitleRvData && previousItem is V2ImageTextSnippetDataType32) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is ZSeparatorWithTextData && previousItem is ZTextViewItemRendererData) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is TextSnippetType13Data && adapter?.items?.size == 1) {
            // adapter?.items?.size == 1 holds only when this item is the whole list; a null
            // adapter or list compares as null and fails. In a longer list the row can still match
            // the later branch for a ZTextViewItemRendererData above it.
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is V2ImageTextSnippetType64Data && position == 0) {
            // position 0 guarantees a null previousItem, so this branch and the next one, which
            // needs a ZSeparatorWithTextData above the row, never compete for the same row.
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

        } else if (currentItem is V2ImageTextSnippetType64Data &&
            previousItem is ZSeparatorWithTextData) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        } else if (currentItem is ZV2ImageTextSnippetDataType27) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is MultilineTextSnippetDataType3) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.size_12)
        } else if (currentItem is ImageTextSnippetDataType13 && position > 0 &&
            previousItem !is EmptySnippetData) {
            // Needs a row above (position > 0) that is not an EmptySnippetData. A first-row
            // ImageTextSnippetDataType13, or one under an EmptySnippetData, gets defaultSpacing,
            // since no later branch names this type.
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
        } else if (currentItem is ZTextViewItemRendererData &&
            previousItem is ImageTextSnippetDataType13) {
            // A ZTextViewItemRendererData under an ImageTextSnippetDataType13 is caught here,
            // ahead of the general ZTextViewItemRendererData branch a few steps down, which
            // resolves the same dimension.
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is TextSnippetType13Data &&
            previousItem is ZTextViewItemRendererData) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.size_21)
        } else if (currentItem is ZTextViewItemRendererData) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is ImageTextSnippetDataType10) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.dimen_20)
        } else if (currentItem is SnippetConfigSeparatorType && nextItem is CheckBoxModel) {
            // Looks ahead rather than back: a separator directly above a CheckBoxModel gets the
            // tight femto spacing, whatever row precedes it.
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        } else if (currentItem is CheckBoxModel &&
            nextItem is SnippetConfigSeparatorType) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is ZRadioButton7Data) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is TextFieldType2Data && previousItem is EmptySnippetData) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        } else if (currentItem is V2ImageTextSnippetDataType59) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is SnippetConfigSeparatorType &&
            previousItem is V2ImageTextSnippetDataType59) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        } else if (currentItem is V2ImageTextSnippetType66Data) {
            topSpacing =
                if (previousItem is EmptySnippetData)
                    // Nested choice: an EmptySnippetData above gives the base spacing, and
                    // anything else, including no row above at position 0, gives macro.
                    AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                else
                    AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        } else if (currentItem is ZV3ImageTextSnippetDataType80 &&
            previousItem is SnippetConfigSeparatorType) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

        } else if (currentItem is V2ImageTextSnippetType79Data &&
            previousItem is SnippetConfigSeparatorType) {
            // A V2ImageTextSnippetType79Data under a separator stops here; only other rows of that
            // type reach the branch near the end that reads the item's own itemSpacing.
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

        } else if (currentItem is SnippetHeaderType4DataV2 &&
            previousItem is ImageTextSnippetDataType43) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        } else if (currentItem is ImageTextSnippetDataType43 &&
            previousItem is SnippetHeaderType4DataV2) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        } else if (currentItem is ImageTextSnippetDataType43 &&
            previousItem is ImageTextSnippetDataType12 &&
            nextItem == null) {
            // nextItem == null means this is the last row; in a list of 5 items, only position 4
            // passes this test.
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        } else if (currentItem is SnippetHeaderType4DataV2 &&
            previousItem is MultilineTextSnippetType4Data) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        } else if (currentItem is CircularHorizontalSnapRvData &&
            previousItem is TitleRvData) {
            // This branch and the next one form a pair: the rail matches on the title above it and
            // the title matches on the rail below it, so both get macro spacing.
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        } else if (currentItem is TitleRvData &&
            nextItem is CircularHorizontalSnapRvData) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        } else if (currentItem is SnippetConfigSeparatorType && previousItem is EmptySnippetData) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        } else if ((currentItem is HorizontalRvData &&
                    currentItem is HorizontalListData &&
                    currentItem.horizontalListItems?.
                    getOrNull(0) is InfoRailType4Data &&
                    // a missing list, or any rail item asking to drop its top padding
                    currentItem.horizontalListItems?.
                    any { (it as? InfoRailType4Data)?.shouldRemoveTopPadding == true } != false)) {
            // Both type tests must pass for the smart cast to expose horizontalListItems. The
            // getOrNull(0) test already needs a non-null list whose first element is an
            // InfoRailType4Data, so any() never runs on a null list and in practice the branch
            // needs at least one rail item with shouldRemoveTopPadding true; any() checks every
            // item, not only the first.
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        } else if (currentItem is V3ImageTextSnippetType34Data) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else if (currentItem is ZRadioButton4Data &&
            previousItem is SnippetConfigSeparatorType) {
            // A ZRadioButton4Data under a separator gets the page side spacing; other
            // ZRadioButton4Data rows get defaultSpacing.
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        } else if (currentItem is ZInfoRailType19Data) {
            topSpacing = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.size_24)
        } else if (currentItem is V2ImageTextSnippetType79Data) {
            // The item's own itemSpacing.top wins when both itemSpacing and top are non-null; if
            // either is null the elvis falls back to the page side dimension. The explicit cast
            // repeats what the is-check already smart-casts.
            topSpacing = (currentItem as V2ImageTextSnippetType79Data).itemSpacing?.top
                ?: AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        }
        else {
            // Any row that no branch matched, including a missing item, uses the constructor's
            // defaultSpacing as given, with no resource lookup.
            topSpacing = defaultSpacing
        }
        // Kotlin's definite-assignment rules ensure that every branch above sets topSpacing
        // exactly once before it is returned.
        return topSpacing
    }
}

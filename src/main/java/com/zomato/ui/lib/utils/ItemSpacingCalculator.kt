/*
 * Maps an adapter position to a spacing value in pixels, so an instance can be passed wherever an
 * (Int) -> Int is expected. Each call reads the adapter's current items afresh; nothing is cached
 * between calls beyond the constructor values. invoke tests one long when from top to bottom, and
 * the first matching branch decides the result, so moving a branch can change spacing for items
 * that also match later branches. Results come from dimension resources resolved through
 * AtomicContextHolder.appContext, from tightSpacing or defaultSpacing, from zero, or from an
 * item's own margin converted from dp.
 */
package com.zomato.ui.lib.utils

import android.text.TextUtils
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type48.V2ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.V3ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type1.V4ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.inforail.type19.ZInfoRailType19Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.onboarding.InputSnippetTypeFieldsData
import com.zomato.ui.lib.organisms.snippets.onboarding.OTPSnippetTypeFieldsData
import com.zomato.ui.lib.organisms.snippets.onboarding.TextSnippetTypeFieldsData
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.utils.rv.data.CircularHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import ticketnew.android.ui.R

/**
 * Computes the spacing for the item at a given adapter position from the item's type
 * and its previous and next neighbours.
 */
class ItemSpacingCalculator(
    private val adapter: UniversalAdapter?,
    private val tightSpacing: Int,
    private val defaultSpacing: Int
) : (Int) -> Int {
    /**
     * Looks up the item at pos and the items at pos - 1 and pos + 1, then returns the value from
     * the first when branch whose type and neighbour conditions hold; with a null adapter all
     * three lookups get a null list.
     */
    override fun invoke(pos: Int): Int {
        // Declared without an initializer, so the compiler requires every when branch, including
        // else, to assign it; a new branch that forgets to assign will not compile.
        var spacing: Int
        // The cast fails with ClassCastException if a non-null list element is not a
        // UniversalRvData; a null result is allowed by the nullable cast.
        val item = ViewUtils3.getListItemOrNull(pos, adapter?.items) as UniversalRvData?
        val previousItem =
            ViewUtils3.getListItemOrNull(pos - 1, adapter?.items) as UniversalRvData?
        val nextItem =
            ViewUtils3.getListItemOrNull(pos + 1, adapter?.items) as UniversalRvData?
        when {
            // Sits before the ZRadioButton4Data branch below, so an ImageTextSnippetDataType12
            // gets base spacing only when a radio button follows it.
            item is ImageTextSnippetDataType12 && nextItem is ZRadioButton4Data -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }

            // Matches a ZRadioButton4Data that is last, or whose next item is an EmptySnippetData;
            // a radio button followed by anything else falls through to later branches and usually
            // to defaultSpacing.
            item is ZRadioButton4Data && (nextItem == null || nextItem is EmptySnippetData) -> spacing =
                tightSpacing

            item is CrystalSnippetDataType2 -> spacing =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

            item is V3ImageTextSnippetDataType31 -> spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_negative_10)

            item is PillSnippetType2Data || item is CrystalSnippetDataType5 -> spacing = tightSpacing
            // Only a MultilineTextSnippetDataType3 with a background colour gets size24; one with
            // a null bgColor falls through.
            item is MultilineTextSnippetDataType3 && item.bgColor != null -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.size24)
            }

            item is V2ImageTextSnippetDataType48 || item is V2ImageTextSnippetDataType15 || item is V2ImageTextSnippetType64Data || item is TextSnippetType20Data || item is TextSnippetType3Data -> spacing =
                tightSpacing

            // Only applies when a SnippetConfigSeparatorType follows; otherwise this type reaches
            // defaultSpacing.
            item is ImageTextSnippetDataType31 && nextItem is SnippetConfigSeparatorType -> spacing =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

            item is V2ImageTextSnippetDataType32 -> spacing =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

            item is ZV2ImageTextSnippetDataType27 -> spacing =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

            item is V3ImageTextSnippetDataType77 -> spacing =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

            item is ZV2ImageTextSnippetDataType16 -> spacing = tightSpacing
            item is ZV2ImageTextSnippetDataType7 -> spacing =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.size_20)

            // Matches a horizontal list whose first child is a V2ImageTextSnippetDataType1 and
            // that is followed by a button; an empty horizontalListItems list gives no first child
            // and fails the check.
            item is HorizontalListData && ViewUtils3.getListItemOrNull(
                0,
                item.horizontalListItems
            ) is V2ImageTextSnippetDataType1 && nextItem is ZButtonItemRendererData -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }

            item is ZSeparatorWithTextData && nextItem is V2ImageTextSnippetType64Data -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            }

            // Matches only the final item of the list when the item before it is also a
            // ZTextViewItemRendererData; with five items, pos 4 qualifies and pos 3 does not. A
            // null adapter makes the let result null, so the == true test fails.
            item is ZTextViewItemRendererData && previousItem is ZTextViewItemRendererData && adapter?.items?.let { pos == it.size - 1 } == true -> spacing =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

            // Checked after the last-item rule, so a text item at position 0 with no
            // spacingConfiguration gets sushi_spacing_alone unless it is also the final item after
            // another text item.
            item is ZTextViewItemRendererData && item.spacingConfiguration == null && pos == 0 -> spacing =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)

            // Catches every remaining ZTextViewItemRendererData, so all text items not matched
            // above get sushi_spacing_extra rather than defaultSpacing.
            item is ZTextViewItemRendererData -> spacing =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

            item is ImageTextSnippetDataType27 -> spacing = tightSpacing
            item is SnippetConfigSeparatorType && nextItem is V2ImageTextSnippetType79Data -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            }

            // Must stay above the next branch, which also matches V2ImageTextSnippetType79Data;
            // only with a V3ImageTextSnippetDataType22 next does this type get size_32 instead of
            // tightSpacing.
            item is V2ImageTextSnippetType79Data && nextItem is V3ImageTextSnippetDataType22 -> spacing =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.size_32)

            item is ZV3ImageTextSnippetDataType80 || item is V2ImageTextSnippetType79Data || item is ZTextSnippetType6Data -> spacing =
                tightSpacing

            item is ZRadioButton7Data -> {
                // Only the last radio button gets size_82 and all others get zero; with three
                // items, pos 2 gets size_82 while pos 0 and 1 get 0. A null adapter makes the size
                // 0, so the test compares pos with -1.
                spacing = if (pos == (adapter?.items?.size ?: 0) - 1) {
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.size_82)
                } else {
                    0
                }
            }

            item is V2ImageTextSnippetDataType59 -> spacing =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

            item is ImageTextSnippetDataType43 && nextItem is V2ImageTextSnippetDataType59 -> spacing =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

            // Checked first, so a V2ImageTextSnippetType66Data right after a FormFieldDataType2
            // gets sushi_spacing_extra regardless of what follows it.
            item is V2ImageTextSnippetType66Data && previousItem is FormFieldDataType2 -> spacing =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

            item is V2ImageTextSnippetType66Data -> {
                // An EmptySnippetData next gives base spacing; any other next item, including
                // none, gives macro spacing.
                spacing = when (nextItem) {
                    is EmptySnippetData -> {
                        AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                    }

                    else -> {
                        AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                    }
                }
            }

            item is CircularHorizontalSnapRvData -> spacing =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

            // Resolves its dimension through ViewUtils2 with the app context rather than through
            // resources directly, as the branch below does too.
            item is ZViewPagerV2Data -> {
                spacing =
                    ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, AtomicContextHolder.appContext)
            }

            // TextUtils.isEmpty treats null and "" alike, so a title with missing text skips this
            // branch; the preceding item is read with adapter.getItem instead of previousItem.
            item is TitleRvData && !TextUtils.isEmpty(item.titleData?.text) && (adapter?.getItem(pos - 1) is ZViewPagerV2Data) -> {
                spacing =
                    ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, AtomicContextHolder.appContext)
            }

            // The safe cast yields null when the next item is not a GridItem, making the
            // comparison false, so only grid-flagged items trigger micro spacing.
            item is TitleRvData && nextItem is V2ImageTextSnippetDataType1 && (nextItem as? GridItem)?.isGridItem == true -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            }

            item is V2ImageTextSnippetDataType14 && nextItem is EmptySnippetData -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            }

            // Gives base spacing only to the last accordion of a run; a following accordion, as in
            // A, A, B, leaves the first A to later branches, while a null next item counts as not
            // an accordion.
            item is AccordionSnippetDataType14 && nextItem !is AccordionSnippetDataType14 -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }

            item is TextSnippetType20Data -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }

            // The item's verticalMargin is treated as dp and converted to pixels; the ?:
            // defaultSpacing fallback is used only if the second read of the margin returns null.
            item is V3ImageTextSnippetDataType22 && item.verticalMargin != null -> {
                spacing =
                    item.verticalMargin?.let { ViewUtils2.dpToPx(it) } ?: defaultSpacing
            }

            item is InputSnippetTypeFieldsData || item is OTPSnippetTypeFieldsData || item is TextSnippetTypeFieldsData -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }

            // Matches when this item is last or is followed by an EmptySnippetData.
            item is V3ImageTextSnippetType34Data && (nextItem == null || nextItem is EmptySnippetData) -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }

            item is TabSnippetType7Data && nextItem is EmptySnippetData -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }

            item is V3ImageTextSnippetDataType71 -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }

            // Requires both a non-null bottomRadius and no following item, so only a rounded
            // snippet at the end of the list gets base spacing.
            item is TextSnippetType15Data && item.bottomRadius != null && nextItem == null -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }

            item is TextFieldType2Data && nextItem is V2ImageTextSnippetDataType14 -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }

            item is V4ImageTextSnippetDataType1 -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }

            // Only the final TextSnippetType13Data gets sushi_spacing_extra; earlier ones fall to
            // defaultSpacing.
            item is TextSnippetType13Data && nextItem == null -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }

            item is ZInfoRailType19Data -> {
                spacing =
                    AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.size_24)
            }

            else -> spacing = defaultSpacing
        }
        // Any item matching no branch, including a null item at an out-of-range pos, has received
        // defaultSpacing by this point.
        return spacing
    }
}

/*
 * Maps an adapter position to a pixel offset by looking at the item there and, for two rules, at
 * the item just before or after it. One ordered when tests the item's type together with flags
 * such as shouldAddOffset, bgColor or border. The first rule that matches reads a dimension from
 * AtomicContextHolder.context's resources. An item that matches no rule, including a null item,
 * gets the fallbackOffset given at construction. As a Function1<Int, Int>, an instance can be
 * passed wherever a position-to-offset function is expected.
 */
package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvBorderAware
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextSnippetDataType81
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type23.V4ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.ZMultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

/**
 * fallbackOffset is returned unchanged whenever no rule applies, so the caller decides what an
 * unmatched item gets.
 */
class RvItemOffsetCalculator(private val adapter: UniversalAdapter?, private val fallbackOffset: Int) :
    Function1<Int, Int> {
    /**
     * Resources are read again on every call, so the results follow whatever
     * AtomicContextHolder.context currently resolves.
     */
    override fun invoke(position: Int): Int {
        val defaultOffset = SnippetSpacingProvider.DEFAULT_OFFSET
        // When adapter is null, previousData and nextData are null with no lookup at all. At
        // position 0 the previous lookup asks for index -1, and at the last position the next
        // lookup asks for one past the end.
        val data = ViewUtils3.getListItemOrNull(position, adapter?.items)
        val previousData = adapter?.items?.let { ViewUtils3.getListItemOrNull(position - 1, it) }
        val nextData = adapter?.items?.let { ViewUtils3.getListItemOrNull(position + 1, it) }
        // Computed once for the first three rules, which all need shouldAddOffset true. If
        // removeSnippetInset is not true, a non-null radioColor gives sushi_spacing_loose and a
        // null one gives size28. If removeSnippetInset is true, the result is sushi_spacing_extra.
        // A ZRadioButton6Data without shouldAddOffset true falls through to the later rules.
        val dataIsZRB6 = data is ZRadioButton6Data
        // The first match wins, and a nullable flag counts only when it is exactly true, so a null
        // shouldAddOffset acts as false. The V3ImageTextSnippetDataType22 and
        // SnippetConfigSeparatorType rules come before the general BgColorHolder rule, so those
        // items keep sushi_spacing_extra and size_12. A V2ImageTextSnippetDataType19 gets
        // sushi_spacing_nano only at position 0 and otherwise falls through.
        return when {
            (dataIsZRB6 && (data as? RvBorderAware)?.shouldAddOffset == true && (data as? ZRadioButton6Data)?.removeSnippetInset != true && (data as? ZRadioButton6Data)?.radioColor != null) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.sushi_spacing_loose
            )

            (dataIsZRB6 && (data as? RvBorderAware)?.shouldAddOffset == true && (data as? ZRadioButton6Data)?.removeSnippetInset != true) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.size28
            )

            (dataIsZRB6 && (data as? RvBorderAware)?.shouldAddOffset == true && (data as? ZRadioButton6Data)?.removeSnippetInset == true) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.sushi_spacing_extra
            )

            (data is SectionHeaderVR.Data && (data as? RvBorderAware)?.shouldAddOffset == true) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.sushi_spacing_macro
            )

            (position == 0 && data is V2ImageTextSnippetDataType19) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.sushi_spacing_nano
            )

            (data is V3ImageTextSnippetDataType81 && (data as? RvBorderAware)?.shouldAddOffset == true) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.sushi_spacing_base
            )

            (data is V3ImageTextSnippetDataType22 && data.bgColor != null && (data as? BaseSnippetData)?.shouldAddOffset == true) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.sushi_spacing_extra
            )

            (data is SnippetConfigSeparatorType && data.bgColor != null && (data as? BaseSnippetData)?.shouldAddOffset == true) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.size_12
            )

            (data is TextSnippetType20Data && data.shouldAddOffset == true) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.size_24
            )

            (data is AccordionSnippetDataType11 && data.shouldAddOffset == true) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.sushi_spacing_base
            )

            (data is BgColorHolder && data.bgColor != null && (data as? BaseSnippetData)?.shouldAddOffset == true) -> if (data is ImageTextSnippetDataType13 && position == 0) {
                // An ImageTextSnippetDataType13 at position 0 that has a bgColor and
                // shouldAddOffset true keeps the caller's fallbackOffset instead of size_24.
                fallbackOffset
            } else {
                // Any other BgColorHolder with a non-null bgColor and shouldAddOffset true gets
                // size_24, whatever its position.
                AtomicContextHolder.context.resources.getDimensionPixelOffset(
                    ticketnew.android.ui.R.dimen.size_24
                )
            }

            (data is ImageTextSnippetDataType43 && previousData is SnippetHeaderType4DataV2) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.sushi_spacing_base
            )

            (data is CheckBoxModel && data.insideborder != null) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.size_20
            )

            (data is SectionHeaderType5Data && data.shouldAddOffset == true) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.size_24
            )

            (data is AccordionSnippetDataType14) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.size_24
            )

            // Both this type and AccordionSnippetDataType14 get size_24 regardless of flags or
            // position, unless an earlier rule has already matched.
            data is ZMultilineTextSnippetDataType12 -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.size_24
            )

            ((data is ZRadioButton4Data) && (data as? BorderedData)?.border != null) -> {
                // A bordered ZRadioButton4Data gets sushi_spacing_loose. The next rule gives the
                // same value to a bordered separator placed just before one, but only if the
                // earlier separator rule with bgColor did not match.
                AtomicContextHolder.context.resources.getDimensionPixelOffset(
                    ticketnew.android.ui.R.dimen.sushi_spacing_loose
                )
            }

            ((data is SnippetConfigSeparatorType) && (nextData is ZRadioButton4Data) && (data as? BorderedData)?.border != null) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.sushi_spacing_loose
            )
            (data is InteractiveSnippetDataType7) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.sushi_spacing_base
            )
            (data is V4ImageTextSnippetDataType23) -> AtomicContextHolder.context.resources.getDimensionPixelOffset(
                ticketnew.android.ui.R.dimen.sushi_spacing_femto
            )

            else -> fallbackOffset
        }
    }
}

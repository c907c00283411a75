/*
 * Computes a staggered grid size for each adapter position from the section that the item's
 * identification id points to. Empty snippets span the section count by twice the span count.
 * Other items scale the section's width and height by the span count per section. Items that
 * cannot be read fall back to the full span count by one.
 */
package com.zomato.android.zcommons.genericlisting.view

import com.zomato.ui.atomiclib.data.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredItemSize

class SectionSpanCalculator(
    val fragment: GenericListingFragment,
    val sections: ArrayList<SectionsData>,
    val spanCount: Int
) : Function1<Int, StaggeredItemSize> {
    /**
     * Called with an adapter position; the fragment's adapter is read on each call, so changes to
     * its contents take effect immediately.
     */
    override fun invoke(index: Int): StaggeredItemSize {
        (fragment.adapter?.getItem(index) as UniversalRvData?)?.let {
            val id = (it as? IdentifiableData)?.identificationData?.id
            // Takes the first section whose id equals the item's id; an item with no id can still
            // match a section whose id is null.
            val sectionDataObj = sections.firstOrNull { section -> section.id == id }
            // With spanCount 4 and totalSectionCount 2, an empty snippet gets size (2, 8); with no
            // matching section it gets (1, 8).
            return if (it is EmptySnippetData) {
                StaggeredItemSize((sectionDataObj?.totalSectionCount ?: 1), spanCount * 2)
            } else {
                // Integer division happens first. For example, with spanCount 4, totalSectionCount
                // 3 and width 2, the result is 4 / 3 * 2 = 2, and a totalSectionCount of 0 gives 1.
                StaggeredItemSize(
                    sectionDataObj?.width?.takeIf { sectionDataObj.totalSectionCount != 0 }?.let { spanCount / sectionDataObj.totalSectionCount * it } ?: 1,
                    sectionDataObj?.height?.takeIf { sectionDataObj.totalSectionCount != 0 }?.let { spanCount / sectionDataObj.totalSectionCount * it } ?: 1
                )
            }
        }
        // Reached when there is no adapter or the item at that position is null, giving
        // (spanCount, 1).
        return StaggeredItemSize(spanCount, 1)
    }
}

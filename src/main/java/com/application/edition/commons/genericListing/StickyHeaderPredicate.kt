/*
 * Lets the sticky helper ask the listing fragment whether the row at a given position should stick
 * as a header.
 */
package com.application.edition.commons.genericListing

import com.application.edition.commons.utils.sticky.StickyHelper

class StickyHeaderPredicate(val fragment: BaseGenericListingFragment) : StickyHelper.StickyListener {
    override fun isSticky(position: Int): Boolean = fragment.isStickyPosition(position)
}

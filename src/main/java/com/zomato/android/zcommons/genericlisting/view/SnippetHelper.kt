package com.zomato.android.zcommons.genericlisting.view

import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

/**
 * What the listing page's snippet decoration draws behind a row: read from the row's own data
 * (its gradient), which this gives by position from the fragment's adapter.
 */
class SnippetHelper(
    private val fragment: GenericListingFragment
) : SnippetSpacingDecoration.SpacingProvider {

    override fun getItemData(position: Int): Any? = fragment.adapter?.getItem(position)
}

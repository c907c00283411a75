/*
 * Applies header data to the fragment's view binding. It binds the header and footer snippet
 * first. It then shows and fills the search bar when search bar data exists, or hides it
 * otherwise. Each step is skipped while the binding is null.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.edition.commons.utils.header.HeaderUtils
import com.application.zomato.eduikit.searchbar.SearchBarDataMapper
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.zomato.ui.atomiclib.utils.AtomicViewUtils
import com.zomato.ui.lib.utils.UiLibViewUtils

class HeaderDataCollector(private val fragment: HomeListFragment) {
    suspend operator fun invoke(headerData: GenericHeaderData?) {
        fragment.binding?.let { binding ->
            HeaderUtils.bindHeader(fragment, headerData, null, binding.footerSnippet)
        }
        headerData?.searchBarData?.let { searchBarData ->
            fragment.binding?.let {
                AtomicViewUtils.showView(it.searchBar)
            }
            fragment.binding?.let {
                it.searchBar.setSearchBarData(SearchBarDataMapper.toSearchBarData(searchBarData, 3))
            }
        } ?: fragment.binding?.let {
            UiLibViewUtils.hideView(it.searchBar)
        }
    }
}

/*
 * Reacts to search bar events on the gallery fragment by turning typed text into rows of dish
 * matches. Text longer than the fragment's minQueryLength is matched case-insensitively against
 * the keys of the view model's mediaByKeyword map. Each tab entry of a matched key becomes a
 * KeywordOccurrence, and these are flattened into adapter rows. Shorter text or the clear icon
 * hides the result text and list and calls refreshPhotoBitmaps. All view access goes through the
 * fragment's nullable binding, searchBar and searchAdapter, so each step is skipped when its
 * target is absent.
 */
package com.jalmevel.dining.gallery.view

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.searchbar.SearchBarListener
import com.jalmevel.dining.gallery.search.EdGallerySearchItemData
import com.jalmevel.dining.gallery.search.GallerySearchTracker
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.ViewUtils2
import ticketnew.android.ui.R

class EdGallerySearchListener(
    val fragment: EdGalleryFragment
) : SearchBarListener {

    override fun onTextChanged(text: String) {

        // Any earlier selection is dropped first, since the rows behind old positions are about to
        // change.
        fragment.searchAdapter?.selectedPosition = RecyclerView.NO_POSITION

        // The check uses trimmed text and a strict greater-than. With minQueryLength 2, "ab "
        // trims to length 2 and goes to the else branch, while "abc" is searched.
        if (text.trim().length > fragment.minQueryLength) {

            val matchedDishes = fragment.viewModel
                ?.mediaByKeyword
                ?.filterKeys {
                    it.contains(text.trim(), ignoreCase = true)
                }
                ?: emptyMap()

            // Each matched dish key yields one occurrence per tab entry. The tab key is a pair
            // whose first value is the tab name and whose second is its index. The query field
            // keeps the untrimmed text.
            val occurrences = matchedDishes.flatMap { (dishName, entry) ->
                entry.map { (tab, indexes) ->
                    EdGallerySearchItemData.KeywordOccurrence(
                        tabName = tab.first,
                        tabIndex = tab.second,
                        indexes = indexes,
                        matchingEntry = dishName,
                        query = text
                    )
                }
            }
            // This counts pages, not dishes. A dish on pages 0 and 3 of one tab plus page 1 of
            // another gives a total of 3.
            val totalCount = occurrences.sumOf { it.indexes.size }
            val searchResult = EdGallerySearchItemData.KeywordSearchResult(
                keyword = text,
                totalCount = totalCount, // sum of all indexes across all matches
                occurrences = occurrences
            )

            fragment.binding?.let { ViewUtils2.show(it.text) }

            // With no matches, the list is hidden, the no-dishes message is shown and a no-result
            // tracking event is sent with the keyword.
            if (searchResult.totalCount == 0) {
                fragment.binding?.let { ViewUtils2.hide(it.recyclerView) }
                fragment.binding?.text?.text =
                    fragment.getString(R.string.no_dishes_available)
                GallerySearchTracker.trackSearchResult(
                    keyword = searchResult.keyword,
                    trackingData = fragment.getTrackingInfo()?.searchNoResultTrackingData
                )
            } else {
                // The count selects the plural form and also fills the string's number
                // placeholder.
                val quantityString = fragment.resources.getQuantityString(
                    R.plurals.dishes_available,
                    searchResult.totalCount,
                    searchResult.totalCount
                )
                fragment.binding?.text?.text = quantityString
                fragment.binding?.let { ViewUtils2.show(it.recyclerView) }

                fragment.searchAdapter?.let { adapter ->
                    val finalList = mutableListOf<EdGallerySearchItemData>()
                    searchResult.occurrences.forEach { occurrence ->
                        if (occurrence.indexes.size > 1) {
                            occurrence.indexes.forEach { index ->
                                finalList.add(
                                    EdGallerySearchItemData(
                                        titleData = occurrence.matchingEntry,
                                        subtitleData = "${occurrence.tabName} • Pg ${index + 1}",
                                        keywordOccurrence = occurrence,
                                        pageIndex = index,
                                        trackingData = fragment.getTrackingInfo()?.searchResultTrackingData,
                                        isTracked = false
                                    )
                                )
                            }
                        } else {
                            // A single-page occurrence gets one row showing only the tab name, and
                            // it targets its sole index.
                            finalList.add(
                                EdGallerySearchItemData(
                                    titleData = occurrence.matchingEntry,
                                    subtitleData = occurrence.tabName,
                                    keywordOccurrence = occurrence,
                                    pageIndex = occurrence.indexes[0],
                                    trackingData = fragment.getTrackingInfo()?.searchResultTrackingData,
                                    isTracked = false
                                )
                            )
                        }
                    }
                    // The whole list is handed over at once, so the previous results are replaced
                    // rather than extended.
                    adapter.setItems(finalList)
                }
            }
        } else {
            // For a query that is too short or blank, the result text and list are hidden and the
            // fragment's refreshPhotoBitmaps is called.
            fragment.binding?.let { ViewUtils2.hide(it.text) }
            fragment.binding?.let { ViewUtils2.hide(it.recyclerView) }
            fragment.refreshPhotoBitmaps()
        }
    }

    override fun onLeftIconClicked() {
        // The text is read before clearing so the tracked event carries the keyword being cleared.
        // It falls back to an empty string when there is no search bar.
        val searchKeyword = fragment.searchBar?.getCurrentText() ?: ""
        GallerySearchTracker.trackSearch(searchKeyword, fragment.getTrackingInfo()?.searchClearButtonTrackingData)
        fragment.searchBar?.clearText()
        fragment.binding?.let { ViewUtils2.hide(it.text) }
        fragment.binding?.let { ViewUtils2.hide(it.recyclerView) }
        fragment.refreshPhotoBitmaps()
        fragment.searchAdapter?.selectedPosition = RecyclerView.NO_POSITION
    }

    override fun onRightIconClicked() {
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        // On losing focus, the soft keyboard is hidden and the edit text gives up focus. Gaining
        // focus does nothing here.
        if (!hasFocus) {
            fragment.searchBar?.getEditText()?.let { GradientUtils.hideKeyboard(it, fragment.requireContext()) }
            fragment.searchBar?.getEditText()?.clearFocus()
        }
    }
}

package com.zomato.dining.search.view

/**
 * Handed to the search bottom sheet opened from [fragment]; ties the sheet to that search page.
 */
class DiningSearchBottomSheetListener(val fragment: DiningSearchV14Fragment) : DiningSearchV14ViewModelListener

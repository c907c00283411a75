package com.zomato.dining.search.view

/**
 * What a search bottom sheet holds of the search page that opened it. The sheet runs the success
 * action of a dismiss action only while it has one.
 */
interface DiningSearchV14ViewModelListener

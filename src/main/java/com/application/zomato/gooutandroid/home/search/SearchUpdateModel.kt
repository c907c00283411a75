package com.application.zomato.gooutandroid.home.search

/**
 * The search state published on ProgressKeyProvider: [progress] is true while a search is loading
 * (SearchListFragment stops the search bar's flipping hints meanwhile).
 */
data class SearchUpdateModel(val progress: Boolean? = null)

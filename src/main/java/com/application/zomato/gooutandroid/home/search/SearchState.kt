package com.application.zomato.gooutandroid.home.search

/**
 * pendingParams keeps insertion order.
 */
class SearchState(val service: SearchService) {
    var query: String = ""
    val pendingParams = LinkedHashMap<String, String>()
}

package com.zomato.dining.search.data

/** The kind of search a dining search page was opened for. */
enum class DiningSearchResultType {
    EVENTS,
}

package com.zomato.ui.lib.data.interfaces

/** Data matched by search through its keywords; it also carries a loading flag. */
interface SearchKeywordsHolder : LoadingStateSnippet {
    var isLoading: Boolean?
    var searchKeywords: List<String>?
}

package com.zomato.ui.lib.utils.rv.pulltorefresh

/** What a pull to refresh brings: the snippet to show in the listing's refresh container. */
class PullToRefreshModel(private val snippetData: Any? = null) {
    fun getSnippetData(): Any? = snippetData
}

package com.zomato.chatsdk.curator

import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * The chat's snippets that can expand (their layout has a collapsed count), by the id their
 * expand button carries; the curator records them as it builds the buttons and the window reads
 * them back when a button is tapped.
 */
object ChatSnippetCache {

    /** One expandable snippet as it came from the server. */
    data class ExpandCollapseData(val snippetResponseData: SnippetResponseData?)

    val expandCollapseDataMap = HashMap<String, ExpandCollapseData>()
}

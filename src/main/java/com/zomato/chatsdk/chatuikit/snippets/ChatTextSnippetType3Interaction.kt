/*
 * Callback through which the text snippet view reports a tap, passing its bound data.
 */
package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data

interface ChatTextSnippetType3Interaction {
    fun onSnippetClicked(data: ChatTextSnippetType3Data?)
}

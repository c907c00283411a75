package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data

/**
 * Taps on the text snippets inside a generic listing card. The card is made without a link to
 * the bubble it sits in, so a tap is only recorded, with the tapped snippet's component id.
 */
class ChatGenericListingSnippetListener : ChatTextSnippetType3Interaction {
    override fun onSnippetClicked(data: ChatTextSnippetType3Data?) {
        ChatUiKitInitializer.trackOneSupportEvent(
            "ZIA_GENERIC_TYPE_NODE_TAPPED",
            hashMapOf(
                "component_id" to (data?.componentId ?: ""),
                "component_type" to "text_snippet_type_3"
            )
        )
    }
}

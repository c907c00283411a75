/*
 * Defines literal placeholder tokens and copies a snippet's id into a string map for two snippet
 * types.
 */
package com.zomato.chatsdk.utils.helpers

import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.chatsdk.chatcorekit.network.response.ChatTextSnippetType3Response
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionBottomSheetComponentResponse

/**
 * The escaped dollar signs keep these tokens as literal text.
 */
val placeholders = arrayOf("\${message}", "\${title}", "\${stepper_count}")

fun putComponentId(
    map: LinkedHashMap<String, String>,
    data: ChatSnippetResponseData
) {
    // For any other type, or a null id, the map is left unchanged. An existing component_id_1
    // entry is overwritten.
    if (data.snippetData is ChatTextSnippetType3Response || data.snippetData is ItemSelectionBottomSheetComponentResponse) {
        data.id?.let { id ->
            map["component_id_1"] = id
        }
    }
}

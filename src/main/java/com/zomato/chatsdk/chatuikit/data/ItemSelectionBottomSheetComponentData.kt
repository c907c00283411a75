package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import java.io.Serializable

/**
 * A snippet that previews a choice ([previewComponent]) and opens a bottom sheet
 * ([bottomSheetComponent]) to make it.
 */
data class ItemSelectionBottomSheetComponentData(
    val componentData: ChatSnippetResponseData?,
    val bottomSheetData: BottomSheetData?,
    val id: String?,
    val componentId: String?
) : Serializable {
    val previewComponent: ChatSnippetResponseData? get() = componentData
    val bottomSheetComponent: BottomSheetData? get() = bottomSheetData
}

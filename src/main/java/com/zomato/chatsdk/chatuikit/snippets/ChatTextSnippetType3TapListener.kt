package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.data.ItemSelectionBottomSheetComponentData
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data

/**
 * Tap listener that records an analytics event and then forwards the tap to the host's listener.
 * When the snippet is the preview of an item-selection component, the component is forwarded in
 * place of the tapped data, so the host opens the component's bottom sheet.
 */
class ChatTextSnippetType3TapListener(val data: ChatTextSnippetType3Data?,val snippetHost:InteractiveOptionsBubbleView, val componentData: ItemSelectionBottomSheetComponentData? = null) : ChatTextSnippetType3Interaction {
    override fun onSnippetClicked(data: ChatTextSnippetType3Data?) {
        // The stored data supplies the component id, not the data passed to the callback.
        val componentId = this.data?.componentId ?: ""

        val baseBubbleData = snippetHost.bubbleData
        val messageId = baseBubbleData?.messageId ?: ""
        val internalMessageId = baseBubbleData?.internalMessageId ?: ""
        // Journey fields are filled only for JourneyMessageBubbleData; for any other bubble they
        // are empty strings.
        val journeyBubbleData = baseBubbleData as? JourneyMessageBubbleData
        val pageId = journeyBubbleData?.pageId ?: ""
        val journeyId = journeyBubbleData?.journeyId ?: ""
        val journeyVariableId = journeyBubbleData?.journeyVariableId ?: ""
        val chatSessionId = baseBubbleData?.messageSessionId ?: ""

        // Every value is a string and never null, so the event always carries all eight keys.
        val eventParams = hashMapOf(
            "component_id" to componentId,
            "component_type" to "text_snippet_type_3",
            "message_id" to messageId,
            "internal_message_id" to internalMessageId,
            "page_id" to pageId,
            "journey_id" to journeyId,
            "journey_variable_id" to journeyVariableId,
            "chat_session_id" to chatSessionId
        )

        ChatUiKitInitializer.trackOneSupportEvent(
            "ZIA_GENERIC_TYPE_NODE_TAPPED",
            eventParams
        )
        // Both the clicked data and the stored data are forwarded, since they may differ.
        snippetHost.listener?.onSnippetAction(componentData ?: data, snippetHost.bubbleData, this.data)
    }
}

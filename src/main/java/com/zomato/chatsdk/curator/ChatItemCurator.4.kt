package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.DataMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeContent
import com.zomato.chatsdk.chatcorekit.network.response.InteractiveJourneyMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ChatSectionHeaderData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.ViewUtils3

/*
 * Curator for chat items: it clears bottom content and hides interactive options on a
 * message, builds the flat list of chat items with day headers and owner-aware bubble
 * flags, and routes message bodies to tracking and the repository.
 */
class ChatItemCurator(val chatRepo: ChatSDKMainActivityRepo) {

    fun clearBottomContainer(messageID: String?) {
        // Null ids and items that are not bubbles are ignored.
        if (messageID == null) return
        (chatRepo.findMessageItem(messageID)?.chatCollectionData as? BaseBubbleData)?.bottomContainerData = null
    }

    fun hideInteractiveOptions(messageID: String?) {
        if (messageID == null) return
        (chatRepo.findMessageItem(messageID)?.chatCollectionData as? ZiaBaseChatBubbleData)?.interactiveChildOptions?.setVisibility(false)
    }

    fun buildChatItems(): ArrayList<UniversalRvData> {
        val sections = chatRepo.dataStore.getSections()
        val chatList = arrayListOf<UniversalRvData>()
        sections.forEachIndexed { index, it ->
            if (ChatSdkConfigs.chatWindowConfig?.shouldDisplayDaySectionHeader != false) {
                // Only the first header gets top spacing, so later sections are not padded twice.
                chatList.add(
                    ChatSectionHeaderData(
                        title = ChatTimeFormatter.formatRelativeDate(it.timestamp),
                        spaceNeededAtTop = index == 0
                    )
                )
            }

            it.items.forEach { sectionItem ->
                chatList.add(sectionItem.chatCollectionData)
                // Snippets follow their own bubble directly, so they end that bubble's collection.
                sectionItem.snippets?.let {
                    chatList.addAll(it)
                }
            }
        }

        // Runs after the whole list is built, because each flag depends on the item that follows
        // and headers and snippets count as breaks.
        chatList.forEachIndexed { index, universalRvData ->
            if (universalRvData is BaseBubbleData){
                // A bubble ends its collection when the next item is not a bubble (a header, a
                // snippet or the end of the list) or belongs to another owner. For example, with
                // A, A, B the first A is false and the second A and B are true.
                universalRvData.isLastMessageInCollection = ViewUtils3.getListItemOrNull(index + 1, chatList) !is BaseBubbleData || (ViewUtils3.getListItemOrNull(index + 1, chatList) as? BaseBubbleData)?.owner != universalRvData.owner || index == chatList.size - 1
                // Only the final item of the whole list gets this flag; if the list ends with a
                // header or snippet, no bubble gets it.
                universalRvData.isLastMessageInWindow = index == chatList.size - 1
            }
        }

        return chatList
    }

    fun handleMessageBody(messageBody: MessageBody, prevPageIdVarIdPair : Pair<String, DynamicNodeContent?>?) {
        val interactiveJourneyMessageResponse = messageBody.content?.data
        when (interactiveJourneyMessageResponse) {
            is InteractiveJourneyMessageResponse -> {
                val dynamicNodeContent = interactiveJourneyMessageResponse.dynamicNodeContent
                ChatEventTracker.sendTable("one_support_events", ChatEventTracker.createSupportEventsBuilder().apply {
                    setSubName("JOURNEY_MESSAGE_DECODED")
                    setMessageId(messageBody.messageId)
                    setInternalMessageId(messageBody.internalMessageId)
                    setNewPageId(dynamicNodeContent?.pageId)
                    setJourneyId(dynamicNodeContent?.journeyId)
                    setNewJourneyVariableId(dynamicNodeContent?.journeyVariableId)
                    setOldPageId(prevPageIdVarIdPair?.second?.pageId)
                    setOldJourneyVariableId(prevPageIdVarIdPair?.second?.journeyVariableId)
                    setPrevMessageId(prevPageIdVarIdPair?.first)
                    // Falls back to the core session id, or to an empty string when that is null
                    // too.
                    setSessionId(messageBody.chatSessionId ?: ChatSdkManager.getChatCoreData()?.sessionId.orEmpty())
                })
                // Without an internal id the event is still tracked but the repository is not
                // updated.
                messageBody.internalMessageId?.let {
                    chatRepo.updateDynamicNodeContent(messageId = it, dynamicNodeContent = dynamicNodeContent)
                }
                return
            }
            is DataMessageResponse -> {
                val dynamicNodeContent = interactiveJourneyMessageResponse.builderData
                messageBody.internalMessageId?.let {
                    // The first two fields are left null; only the page, journey and variable ids
                    // are copied from builderData.
                    chatRepo.updateDynamicNodeContent(messageId = it, DynamicNodeContent(
                        null,
                        null,
                        pageId = dynamicNodeContent?.pageId,
                        journeyId = dynamicNodeContent?.journeyId,
                        journeyVariableId = dynamicNodeContent?.journeyVariableId,
                    ))
                }
                return
            }
            else -> {}
        }
    }
}

/*
 * Each member forwards its arguments to the top-level function of the same name and returns that
 * result unchanged. The functions are imported under other names because, inside this object, an
 * unqualified call to a same-named function would resolve to the member itself and recurse without
 * end.
 */
package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.BubbleBottomContainer
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.response.CustomBottomBannerData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.curator.buildBubbleBottomContainer as bubbleBottomContainerOf
import com.zomato.chatsdk.curator.buildChatHeaderType1 as chatHeaderType1Of
import com.zomato.chatsdk.curator.buildCustomBottomBannerSnippet as customBottomBannerSnippetOf
import com.zomato.chatsdk.curator.buildMessageTimeText as messageTimeTextOf
import com.zomato.chatsdk.curator.buildTypingBubbleData as typingBubbleDataOf

/** The mappers of ChatDataMappers.kt, reached as members, as their callers write them. */
object ChatDataMappers {
    /**
     * Return types are inferred from the forwarded functions, so they follow those functions if
     * their signatures change.
     */
    fun buildMessageTimeText(owner: OwnerType, timestamp: Long) = messageTimeTextOf(owner, timestamp)
    fun buildBubbleBottomContainer(containerData: BubbleBottomContainer?) = bubbleBottomContainerOf(containerData)
    fun buildChatHeaderType1(headerData: ChatHeaderData) = chatHeaderType1Of(headerData)

    /** The header of the chat window, built as [buildChatHeaderType1] builds it. */
    fun mapHeaderData(headerData: ChatHeaderData) = chatHeaderType1Of(headerData)
    /**
     * Takes no arguments; the typing bubble is built entirely by the forwarded function.
     */
    fun buildTypingBubbleData() = typingBubbleDataOf()
    /**
     * isClosed is passed through untouched.
     */
    fun buildCustomBottomBannerSnippet(data: CustomBottomBannerData?, isClosed: Boolean) =
        customBottomBannerSnippetOf(data, isClosed)
}

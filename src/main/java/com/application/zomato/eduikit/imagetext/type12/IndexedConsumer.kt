/*
 * Holds two unrelated one-argument callbacks in a single function class, chosen by caseIndex. Case
 * 0 ignores its input and applies the extra item to target as its data. Any other index treats the
 * input as the chat window fragment, target as the message text and extra as optional reply data.
 */
package com.application.zomato.eduikit.imagetext.type12

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import java.io.Serializable

class IndexedConsumer(val target: Any?, val extra: Serializable?, val caseIndex: Int) : Function1<Any?, Unit> {
  override fun invoke(input: Any?) {
    val arg = input
    when (caseIndex) {
      0 -> {
        val settings = target as EdImageTextSnippetType12View2
        val element = extra as EdImageTextSnippetDataType12.MiddleContainerItemData
        settings.setData(element)
      }

      else -> {
        // First the attachment click is tracked. Then the keyboard is hidden if the input snippet
        // exists. Last, the text, the reply data and the view model's current window state and
        // reply box content go to the listener. Nothing is forwarded when there is no listener.
        val fragment = arg as ChatMainWindowFragment
        val textMessage = target as String
        ChatEventTracker.trackEvent("CLICKED_ATTACHMENT_BUTTON")
        val messageInputSnippet = fragment.messageInputSnippet
        if (messageInputSnippet != null) {
          ChatViewUtils.hideSoftInput(messageInputSnippet, fragment.getContext())
        }
        val listener = fragment.listener
        if (listener != null) {
          val chatWindowState = fragment.viewModel?.sessionChannelLiveData?.value?.chatWindowState
          val customReplyBoxContent = fragment.viewModel?.customReplyBoxLiveData?.value?.customReplyBoxContent
          listener.onCustomReplyBoxAction(textMessage, extra as ReplyData?, chatWindowState, customReplyBoxContent)
        }
      }
    }
  }
}

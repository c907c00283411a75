/*
 * Connects the chatbot screen's no-content view to its fragment. Retry refetches chats with both
 * arguments null, and showing the view logs a tracking event.
 */
package com.application.edition.commons.chatbot

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class ChatbotNoContentListener(val fragment: EdChatbotFragment) :
    NoContentView.ActionListener {

    override fun onRetryClicked() {
        with(EdChatbotFragment.Companion) { fragment.viewModel.fetchChats(null, null) }
    }

    override fun onNoContentViewShown() {
        AppErrorReporter.trackEvent(14, "EVENT_NAME_NCV_ON_CHATBOT_PAGE", null, null)
    }
}

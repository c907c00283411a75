/*
 * Holds one feedback payload and, when invoked, passes it to the prefixed submit extension on the
 * repository's messaging API.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi.MessagingApiPaths.submitCsatWithPrefix

// Submits the customer satisfaction feedback.
class SubmitFeedbackCall(
        private val repo: ChatSDKMainActivityRepo,
        private val submitCSATResponse: SubmitCSAT
    ) {
        suspend operator fun invoke() = repo.messagingApi.submitCsatWithPrefix(submitCSATResponse)

    }

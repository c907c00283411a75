package com.zomato.chatsdk.repositories

import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.network.response.CSATForm
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.Feedback
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSATResponse
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Repository of the feedback screen: the form being answered ([feedback], which the screen edits
 * in place as the user rates and answers), fetching it and submitting the answers. Results are
 * posted to [formLiveData] and [submitLiveData]; calls run in the scope the view model hands in.
 */
class FeedbackActivityRepo(private val messagingApi: MessagingApi) : ChatSDKBaseRepo() {

    /** The form being answered; the screen keeps the first one it receives. */
    var feedback: Feedback? = null

    val formLiveData = MutableLiveData<ChatCoreBaseResponse<CSATForm>>()

    val submitLiveData = MutableLiveData<ChatCoreBaseResponse<SubmitCSATResponse>>()

    private var scope: CoroutineScope? = null

    fun setCoroutineScope(scope: CoroutineScope) {
        this.scope = scope
    }

    /** Fetches the feedback form of [conversationId] on the prefixed form path. */
    fun fetchFeedback(conversationId: String) {
        scope?.launch {
            formLiveData.postValue(
                executeWithRetry {
                    messagingApi.getConversationCsatForm(ServiceUrls.buildUrl(FORM_PATH), conversationId)
                }
            )
        }
    }

    /** Sends the user's rating and answers. */
    fun submitCsat(body: SubmitCSAT) {
        scope?.launch {
            submitLiveData.postValue(executeWithRetry { with(MessagingApi.MessagingApiPaths) { messagingApi.submitCsatWithPrefix(body) } })
        }
    }

    companion object {
        private const val FORM_PATH = "user/feedback-service/form"
    }
}

package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.Feedback
import com.zomato.chatsdk.chatcorekit.network.response.QuestionsAndTags
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.repositories.FeedbackActivityRepo
import com.zomato.lifecycle.observeWeakly

/**
 * State of the feedback screen: the fetched form, the retry screen (enabled, button loading), the
 * question just answered, the submit button, and the session the server returns after a submit
 * (the screen closes once that session asks for no more feedback).
 */
class FeedbackActivityViewModel(val repo: FeedbackActivityRepo) : ViewModel() {

    val feedbackLiveData = MutableLiveData<Feedback?>()

    val sessionLiveData = MutableLiveData<ChatSessionPubSubChannel?>()

    /** (show the retry screen, show progress on its button). */
    val retryStateLiveData = MutableLiveData<Pair<Boolean, Boolean>>()

    val questionLiveData = MutableLiveData<QuestionsAndTags?>()

    val submitButtonStateLiveData = MutableLiveData<Boolean>()

    init {
        repo.setCoroutineScope(viewModelScope)
        repo.formLiveData.observeWeakly { response ->
            when (response.status) {
                ChatCoreApiStatus.SUCCESS -> {
                    retryStateLiveData.value = Pair(false, false)
                    feedbackLiveData.value = response.data?.feedback
                }
                ChatCoreApiStatus.LOADING -> Unit
                else -> retryStateLiveData.value = Pair(true, false)
            }
        }
        repo.submitLiveData.observeWeakly { response ->
            when (response.status) {
                ChatCoreApiStatus.SUCCESS -> sessionLiveData.value = response.data?.sessionInfo
                ChatCoreApiStatus.LOADING -> Unit
                else -> submitButtonStateLiveData.value = true
            }
        }
    }

    /** Fetches the form of the chat's current conversation; without one the retry screen shows. */
    fun fetchFeedback() {
        val conversationId = ChatSdkManager.getChatCoreData()?.conversationId
        if (conversationId == null) {
            retryStateLiveData.value = Pair(true, false)
            return
        }
        repo.fetchFeedback(conversationId)
    }

    /** Picks the rating whose id, or else whose feedbackRatingId, matches [ids] (id, feedbackRatingId). */
    fun selectRating(ids: Pair<Int?, String?>) {
        val feedback = repo.feedback ?: return
        val ratings = feedback.questionnaire ?: return
        val rating = ratings.firstOrNull { ids.first != null && it.id == ids.first }
            ?: ratings.firstOrNull { ids.second != null && it.feedbackRatingId == ids.second }
        if (rating != null) feedback.selectedFeedbackRating = rating
    }

    fun getSelectedRating(): Feedback.FeedbackRating? = repo.feedback?.selectedFeedbackRating

    /** [getSelectedRating], as the submit handler names it. */
    fun currentRating(): Feedback.FeedbackRating? = getSelectedRating()

    class Factory(private val repo: FeedbackActivityRepo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FeedbackActivityViewModel(repo) as T
    }
}

package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.OptionsItemSelectionV2
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.FetchPageResponse
import com.zomato.chatsdk.chatcorekit.network.response.StepperActionContent
import com.zomato.chatsdk.chatcorekit.network.response.StepperV2Data
import com.zomato.chatsdk.chatcorekit.network.response.ZiaOptionData
import com.zomato.chatsdk.chatcorekit.network.service.QuestionPageApi
import com.zomato.chatsdk.utils.helpers.trackApiResponse
import com.zomato.chatsdk.utils.helpers.trackCallFailure
import java.io.Serializable

/**
 * Holds the options of an item selection question: loads the question page through [service] and
 * keeps its options, whose stepper contents carry the counts the screen changes in place.
 */
class ItemSelectionV2Repo(private val service: QuestionPageApi) {

    /** Options of the last loaded question page; null until one has loaded. */
    @JvmField
    var options: List<ZiaOptionData>? = null

    /** The loaded option whose id reads as [optionId], the id an item of the list carries. */
    fun findOption(optionId: String?): ZiaOptionData? {
        optionId ?: return null
        return options?.firstOrNull { it.id != null && it.id.toString() == optionId }
    }

    /**
     * Fetches the question page of [questionId] in [conversationId], sending [apiParams] as query
     * parameters; on success its options replace the held ones.
     */
    suspend fun loadQuestionPage(
        questionId: String,
        apiParams: HashMap<String, String>?,
        conversationId: String
    ): ChatCoreBaseResponse<FetchPageResponse?> {
        val url = getUrlWithPrefix(QUESTION_PAGE_PATH)
        return try {
            val response = ChatCoreBaseResponse.callWithRetryAndRefresh<FetchPageResponse?> {
                requireNotNull(service.getQuestionPage(url, questionId, conversationId, apiParams ?: HashMap()))
            }
            if (response.status == ChatCoreApiStatus.SUCCESS) {
                options = response.data?.options
            }
            response.trackApiResponse()
            response
        } catch (e: Exception) {
            trackCallFailure(url, e)
            ChatCoreBaseResponse.nonBackendError(e.message.toString())
        }
    }

    /** What the screen hands on when the selection is submitted: a summary line and the counted options. */
    data class ItemSelectionV2SubmitData(
        val summary: String,
        val options: List<OptionsItemSelectionV2>
    ) : Serializable

    companion object {
        private const val QUESTION_PAGE_PATH = "user/bot/question-page"

        /** The count an option's stepper holds; 0 for an option without a stepper. */
        @JvmStatic
        fun getQuantity(option: ZiaOptionData): Int =
            ((option.content as? StepperV2Data)?.action?.content as? StepperActionContent)?.currValue ?: 0
    }
}

/*
 * Holds the chatbot screen's state as LiveData and fills it from the repository. fetchChats
 * cancels any earlier load, launches a new one and maps the result status to a no-content state.
 * On success, applyChatBotResponse spreads the response into the chat id, animation, page config,
 * footer, header, snippet list and action items, then tracks the page load. sendMessage reuses the
 * same apply step, but on failure it calls its callback instead of touching ncvState.
 */
package com.application.edition.commons.chatbot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.ChatBotResponse
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every LiveData here is set with setValue inside viewModelScope coroutines, which run on the main
 * dispatcher, as setValue requires.
 */
class EdChatbotFragmentViewModel(private val repository: EdChatbotRepository):ViewModel() {
    /**
     * Overwritten on every applied response, even with null when the response has no chat_id.
     */
    var chatId:String? = null
        private set

    var apiCommonData : ApiCommonData? = null
        private set

    var itemAnimation:ChatBotResponse.ItemAnimation? = null

    var initModel: EdChatbotFragment.InitModel? = null

    /**
     * Only fetchChats stores its coroutine here, so a sendMessage in flight is never cancelled by
     * a new fetch.
     */
    var job:Job? = null

    val ncvState = MutableLiveData<NoContentView.NCVState>()
    val pageConfig = MutableLiveData<ChatBotResponse.PageConfig>()
    val footer = MutableLiveData<ChatBotResponse.Footer>()
    val results = MutableLiveData<List<UniversalRvData>>()
    val headerData= MutableLiveData<UniversalRvData>()
    val actionItems= MutableLiveData<List<ActionItemData?>>()
    // Whether the chat input takes text (the screen enables or dims it); nothing posts it yet.
    val inputEnabled = MutableLiveData<Boolean>()
    // The snippet shown in the screen's bottom snippet layout; nothing posts it yet.
    val footerSnippet = MutableLiveData<UniversalRvData>()
    // The input placeholder text (the screen shows its suffix icon when non-empty); nothing posts it yet.
    val inputPlaceholder = MutableLiveData<String?>()

    /**
     * fetchChats sets this to its argument, or to INITIAL when that is null; sendMessage resets it
     * to DEFAULT.
     */
    var requestType: RequestType = RequestType.REQUEST_TYPE_DEFAULT

    /**
     * With a null response, pageConfig, footer and headerData keep their old values because the
     * let blocks are skipped. results still gets buildSnippets(null), and actionItems, chatId and
     * apiCommonData become null.
     */
    private fun applyChatBotResponse(response:ChatBotResponse?) {
        chatId = response?.chat_id
        itemAnimation = response?.page_config?.item_animation
        response?.page_config?.let(pageConfig::setValue)
        response?.footer?.let(footer::setValue)
        response?.headerData?.let { headerData.setValue(SnippetCurator.getInstance().buildNavigationHeaderData(it.navigation_header_snippet)) }
        results.setValue(SnippetCurator.getInstance().buildSnippets(response?.results))
        // A page-load action without a click_action maps to a null entry, so the list can hold
        // nulls.
        actionItems.setValue(response?.api_common_data?.page_load_action?.map { it.click_action?.let{ ActionItemMapper.toActionItemData(it) }})
        apiCommonData = response?.api_common_data
        apiCommonData?.let{TrackingHelper.trackPageLoaded(it)}
    }

    fun fetchChats(request:EdChatbotFragment.InitModel?,requestType:RequestType?) {
        this.requestType = requestType?:RequestType.REQUEST_TYPE_INITIAL
        // Cancelling first stops a slower, older load from overwriting state set by a newer one.
        job?.cancel()
        job = viewModelScope.launch {
            // The explicit request wins; initModel is used only when the argument is null.
            val response = repository.fetchChats(request?:initModel)
            // ncvState is set before any data is applied, so observers see Empty just ahead of the
            // new results.
            ncvState.setValue(
                when(response.status) {
                    Resource.Status.LOADING -> NoContentView.NCVState.Loading
                    Resource.Status.ERROR -> NoContentView.NCVState.TypeError()
                    Resource.Status.SUCCESS -> NoContentView.NCVState.Empty
                }
            )
            if(response.status == Resource.Status.SUCCESS) {
                applyChatBotResponse(response.data)
            }
        }
    }

    fun sendMessage(message:String?,chatId:String?,isRetry:Boolean?, onFailure: (()-> Unit)?) {
        viewModelScope.launch {
            requestType = RequestType.REQUEST_TYPE_DEFAULT
            // The message is trimmed before sending, so "  " becomes "", which the repository
            // rejects as an error and which then triggers onFailure.
            val resource = repository.sendMessage(initModel,message?.trim()?.toString(),chatId,isRetry)
            // A LOADING status neither calls onFailure nor applies data.
            if(resource.status == Resource.Status.ERROR)
                onFailure?.invoke()
            else if(resource.status == Resource.Status.SUCCESS) {
                applyChatBotResponse(resource.data)
            }
        }
    }
}

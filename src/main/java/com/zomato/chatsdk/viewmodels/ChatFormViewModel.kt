package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.DynamicRequestResponse
import com.zomato.chatsdk.chatcorekit.network.response.FormBottomSheetData
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.chatcorekit.network.response.TicketFormData
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.repositories.data.RequestAction
import com.zomato.chatsdk.repositories.shared.ChatDynamicFormMediaUploadHelperImpl
import com.zomato.commons.common.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of a chat form sheet: the sheet's data, the forms being filled in, their inputs and media
 * (through [formHelper]) and the submit of the sheet's bottom button.
 */
class ChatFormViewModel(
    private val repository: ChatDynamicFormMediaUploadHelperImpl,
) : ViewModel(), ChatDynamicFormHelperImpl.Interaction {

    /** The forms on screen, as the sheet hands them over. */
    class FormState : ChatDynamicFormHelperImpl.FormDataProvider {
        @get:JvmName("getTicketFormsValue") var ticketForms: List<TicketFormData>? = null

        override fun getTicketForms(): List<TicketFormData>? = ticketForms
    }

    var formBottomSheetData: FormBottomSheetData? = null

    val formState = FormState()

    val formHelper = ChatDynamicFormHelperImpl(formState, repository, this)

    /** The input the user is working in, if any. */
    var currentInputId: String? = null

    /** Each state of the bottom button's request: loading, then its response. */
    val submitStatus = MutableLiveData<RequestAction>()

    /** Actions the sheet's host is to run. */
    val formActionEvents = SingleLiveEvent<ChatBaseAction>()

    init {
        repository.initialize(viewModelScope)
    }

    /** The upload repository keeps the forms the attachments were picked in. */
    override fun onAttachmentUpdated() {
        repository.ticketForms = formState.ticketForms.orEmpty()
    }

    /**
     * The bottom button: nothing happens while picked files are still uploading. A sheet that
     * closes on the button, or a button whose action is not a request, hands the action to the
     * host; otherwise the request is posted with the filled-in forms added to its body.
     */
    fun onSubmitClicked(inputId: String?, dismissOnButtonClick: Boolean) {
        inputId?.let { formHelper.getInputField(it)?.setTouched(true) }
        if (formHelper.pendingUploadCount > 0) return
        val action = formBottomSheetData?.bottomButton?.buttonAction ?: return
        val requestContent = action.content as? RequestActionContent
        if (dismissOnButtonClick || requestContent?.url == null) {
            formActionEvents.value = action
            return
        }
        postRequest(requestContent)
    }

    private fun postRequest(actionContent: RequestActionContent) {
        val url = actionContent.url ?: return
        submitStatus.value = RequestAction(actionContent, ActionOrigin.NO_PROGRESS, ChatCoreBaseResponse.loading<DynamicRequestResponse>())
        val body = HashMap(actionContent.body ?: HashMap())
        body["forms"] = formState.ticketForms
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                try {
                    ChatCoreBaseResponse.callWithRetryAndRefresh {
                        repository.chatCoreApiService.postDynamicRequest(url, actionContent.params ?: HashMap(), body)
                    }
                } catch (e: Exception) {
                    ChatCoreBaseResponse.nonBackendError<DynamicRequestResponse>(e.message ?: "")
                }
            }
            submitStatus.value = RequestAction(actionContent, ActionOrigin.NO_PROGRESS, response)
        }
    }

    override fun onCleared() {
        formHelper.clear()
        repository.reset()
        super.onCleared()
    }

    class ChatFormViewModelFactory(
        private val repository: ChatDynamicFormMediaUploadHelperImpl,
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatFormViewModel(repository) as T
    }
}

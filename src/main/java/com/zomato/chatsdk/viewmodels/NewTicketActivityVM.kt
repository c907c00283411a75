package com.zomato.chatsdk.viewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.BaseChatInputField
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputAttachmentData
import com.zomato.chatsdk.chatcorekit.network.response.NewTicketFormApiData
import com.zomato.chatsdk.repositories.NewTicketActivityRepo
import com.zomato.chatsdk.viewmodels.helpers.LocalMediaFile
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * State of the new-ticket screen: the fetched form, the error code of a failed fetch, the media
 * picked for each attachment input, the submit in progress and the result the screen closes with.
 */
class NewTicketActivityVM(val repo: NewTicketActivityRepo) : ViewModel() {

    val formLiveData = MutableLiveData<NewTicketFormApiData>()

    /** Posted after a form has been bound, so the screen leaves its loading state. */
    val contentLoadedLiveData = MutableLiveData<Boolean>()

    /** The response code of a failed form fetch, -1 when there was none. */
    val errorLiveData = MutableLiveData<Int>()

    /** (input id, all media picked for that input so far). */
    val mediaItemsLiveData = MutableLiveData<Pair<String, List<LocalMediaFile>>>()

    /** Id of the attachment input that asked for a media pick. */
    val mediaPickerEvents = MutableLiveData<String>()

    /** True while a ticket is being raised, false once raising it failed. */
    val submitStateLiveData = MutableLiveData<Boolean>()

    /** The result code the screen finishes with. */
    val resultLiveData = MutableLiveData<Int>()

    val mediaFiles = HashMap<String, ArrayList<LocalMediaFile>>()

    init {
        repo.initialize(viewModelScope)
    }

    fun fetchNewTicketForm() {
        viewModelScope.launch {
            val response = repo.callGetNewTicketForm()
            if (response.status == ChatCoreApiStatus.SUCCESS) {
                val data = response.data as? NewTicketFormApiData
                repo.ticketForms = data?.form?.forms ?: emptyList()
                data?.let { formLiveData.value = it }
                contentLoadedLiveData.value = true
            } else {
                errorLiveData.value = response.error?.code ?: -1
            }
        }
    }

    fun getInputField(inputId: String): BaseChatInputField? =
        repo.ticketForms.firstNotNullOfOrNull { form -> form.inputFields?.firstOrNull { it.id == inputId } }

    fun getAttachmentData(inputId: String): ChatInputAttachmentData? =
        getInputField(inputId)?.content as? ChatInputAttachmentData

    /** Adds the picked paths to the input's media and to its attachment data, then publishes the input's full list. */
    fun addMediaUris(inputId: String, uris: List<String>) {
        val files = mediaFiles.getOrPut(inputId) { ArrayList() }
        uris.forEach { files.add(LocalMediaFile(fileId = UUID.randomUUID().toString(), localPath = it)) }
        getAttachmentData(inputId)?.selectedMediaUris?.addAll(uris)
        getInputField(inputId)?.setTouched(true)
        mediaItemsLiveData.value = Pair(inputId, ArrayList(files))
    }

    /** Raises a ticket with the forms as filled in on screen; success closes the screen with RESULT_OK. */
    fun onRightButtonClicked() {
        submitStateLiveData.value = true
        viewModelScope.launch {
            val response = repo.callRaiseTicket(ArrayList(repo.ticketForms))
            when (response.status) {
                ChatCoreApiStatus.SUCCESS -> resultLiveData.value = Activity.RESULT_OK
                ChatCoreApiStatus.LOADING -> Unit
                else -> submitStateLiveData.value = false
            }
        }
    }

    class Factory(private val repo: NewTicketActivityRepo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = NewTicketActivityVM(repo) as T
    }
}

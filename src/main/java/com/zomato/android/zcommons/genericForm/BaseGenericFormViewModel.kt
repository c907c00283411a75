/*
 * Loads a generic form from the network and collects the values the user enters into it.
 * fetchFormData merges the action's JSON query params into queryParamsMap and posts a loading
 * overlay. It then asks GenericFormRepo for the form on an IO coroutine and posts an overlay
 * reset, the response and its blocker items to LiveData. If that coroutine throws,
 * ExceptionHandler posts an error overlay instead. storeFieldValues is called once per field model
 * and writes each value into fieldValues under the field's id.
 */
package com.zomato.android.zcommons.genericForm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.CallbackAdapter
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.kyc.OpenKycFlowActionData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BaseGenericFormViewModel(private val repository: GenericFormRepo) : ViewModel(), CoroutineScope {

    companion object {
        /**
         * paddingBottom value that hideOverlay posts once a response arrives.
         */
        private const val INITIAL_STATE = 0
    }

    /**
     * Holds the current fetch coroutine, so fetchFormData can cancel an older request that is
     * still active before it starts a new one.
     */
    private var job: Job? = null
    /**
     * Gives the URL path and the JSON query params; fetchFormData reads it on each call.
     */
    var actionData: OpenKycFlowActionData? = null

    private val formResponseLiveData = MutableLiveData<GenericFormResponse>()
    val formResponse: LiveData<GenericFormResponse> = formResponseLiveData

    val booleanEvent = SingleLiveEvent<Boolean>()

    val actionEvent = SingleLiveEvent<ActionItemData?>()

    fun getBottomButtonData(): ButtonData? {
        return formResponse.value?.response?.bottomButton?.buttonData
    }

    /**
     * Posts a new overlay with only paddingBottom set to INITIAL_STATE; it uses postValue because
     * it runs on the IO coroutine.
     */
    private fun hideOverlay() {
        overlayData.postValue(NitroOverlayData().apply {
            paddingBottom = INITIAL_STATE
        })
    }

    private val overlayData = MutableLiveData<NitroOverlayData>()
    val overlay: LiveData<NitroOverlayData> = overlayData

    private val blockerItemsData = MutableLiveData<List<BlockerItemData?>>()
    val blockerItems: LiveData<List<BlockerItemData?>> = blockerItemsData

    /**
     * Built with this so that the handler can post to overlayData when the fetch coroutine fails.
     */
    private val exceptionHandler = ExceptionHandler(this)

    /**
     * Jobs launched here are children of viewModelScope, so they are cancelled when the ViewModel
     * is cleared; Default is only the fallback, since fetchFormData overrides it with IO.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    /**
     * Keeps values in insertion order, keyed by field id; a repeated id replaces the value but
     * keeps its first position, and a null id is accepted as a key.
     */
    val fieldValues: LinkedHashMap<String?, String?> = LinkedHashMap()
    /**
     * Grows across fetches: keys are added or overwritten but never removed.
     */
    var queryParamsMap: MutableMap<String, String> = mutableMapOf()
    val headerSnippetData = MutableLiveData<V2ImageTextSnippetDataType38>()

    fun fetchFormData() {
        //Cancel previous job for network call
        if (job?.isActive == true) {
            job?.cancel()
        }

        overlayData.postValue(NitroOverlayData().apply {
            paddingBottom = 2
            spanCount = 5
            paddingTop = 1
        })

        // Merges the JSON object into queryParamsMap; for example, existing {a=0, b=2} plus
        // {"a":"1"} gives {a=1, b=2}. A null parse falls back to an empty map and adds nothing.
        actionData?.queryParams?.let {
            val queryParams: LinkedHashMap<String, String> =
                BaseGsonParser.fromJson(it, LinkedHashMap<String, String>().javaClass, "Edition")
                    ?: LinkedHashMap()
            queryParams.entries.forEach { element ->
                queryParamsMap[element.key] = element.value
            }
        }

        // Runs on IO with exceptionHandler, so if the repository call throws, the posts below are
        // skipped and the error overlay is shown.
        job = launch(exceptionHandler + Dispatchers.IO) {

            val url = NetworkConfigHolder.getSecondaryUrl("Edition") + actionData?.url

            val response = repository.getFormData(queryParamsMap, url ?: "")

            // Replaces the loading overlay posted at the start of the fetch before the result is
            // published.
            hideOverlay()
            formResponseLiveData.postValue(response)
            // A null response posts null here as well.
            blockerItemsData.postValue(response?.blockerItems)
        }
    }

    /**
     * Accepts any field model and ignores types not matched below; each call overwrites the
     * entries for the fields it carries.
     */
    fun storeFieldValues(fieldData: Any?) {
        when (fieldData) {
            is FormFieldDataType2 -> {
                fieldData.inputFields?.forEach { inputFieldItem ->
                    when (val fieldData = inputFieldItem.formFieldData) {
                        is TextFieldData -> {
                            fieldValues[fieldData.id] = fieldData.text?.text
                        }
                        is ZDropdownLayoutData -> {
                            // Stores only the selected option at index 0; a null optionsSelectedID
                            // stores null.
                            fieldValues[fieldData.id] =
                                fieldData.optionsSelectedID?.let { HelperUtils.getItemAtIndex(0, it) }
                        }
                    }
                }
            }
            is CheckBoxModel -> {
                // Stored as the string "true" or "false".
                fieldValues[fieldData.id] = fieldData.isChecked.toString()
            }
            is SnippetItemListResponse<*> -> {
                fieldData.itemList?.forEach { item ->
                    when (val data = item) {
                        is V2ImageTextSnippetDataType38 -> {
                            // Every type-38 snippet writes to the same fixed key, so when there
                            // are several, the last image URL wins.
                            fieldValues["thumbURL"] = data.imageData?.url
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Reports the exception through c_2.a and posts an error overlay; because it is in the launch
     * context, it receives failures of the fetch coroutine.
     */
    private class ExceptionHandler(private val viewModel: BaseGenericFormViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        //called on the exception thread
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            c_2.a.onError(exception)
            viewModel.overlayData.postValue(getOverlayData())
        }

        /**
         * Sets noContentData.type to 1 when the network is available and 0 otherwise; both cases
         * attach a CallbackAdapter for this ViewModel.
         */
        private fun getOverlayData(): NitroOverlayData {
            val overlayData = NitroOverlayData()
            if (NetworkUtils.isNetworkAvailable()) {
                overlayData.noContentData.type = 1
                overlayData.callback = CallbackAdapter(viewModel)
            } else {
                overlayData.noContentData.type = 0
                overlayData.callback = CallbackAdapter(viewModel)
            }
            overlayData.spanCount = 5
            overlayData.paddingBottom = 1
            return overlayData
        }

    }

    /**
     * Ignores modelClass and always builds BaseGenericFormViewModel with the given repo.
     */
    class ViewModelFactory(private val repo: GenericFormRepo) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BaseGenericFormViewModel(repo) as T
        }
    }
}

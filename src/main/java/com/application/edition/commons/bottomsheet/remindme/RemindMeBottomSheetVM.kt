/*
 * Drives a remind-me bottom sheet through LiveData that the sheet observes. fetchData either
 * renders a response it is handed or, given api data, posts a loading state and asks RemindMeRepo
 * for the response on the IO dispatcher. renderResponse turns a response into list items through
 * SnippetCurator, records the preselected ids and publishes the header, both buttons and the Empty
 * state. performApiCall sends the sheet's api call again with the current selectedIds merged into
 * its post body. An ERROR resource, a missing input or an exception thrown in the coroutine all
 * end in the TypeError state.
 */
package com.application.edition.commons.bottomsheet.remindme

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.HeaderData
import com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemindMeBottomSheetVM(private val repo: RemindMeRepo) : ViewModel() {

    private val mutableItems = MutableLiveData<List<UniversalRvData>>()
    /**
     * Exposes the same MutableLiveData object, so the search callback and observers read exactly
     * what renderResponse posts.
     */
    val items = mutableItems
    val retryTrigger = MutableLiveData<Any?>()
    private val mutableNcvState = MutableLiveData<NoContentView.NCVState>()
    val ncvState = mutableNcvState
    private val mutableHeaderData = MutableLiveData<HeaderData?>()
    val headerData = mutableHeaderData
    private val mutablePrimaryButton = MutableLiveData<ButtonData?>()
    val primaryButton = mutablePrimaryButton
    private val mutableSecondaryButton = MutableLiveData<ButtonData?>()
    val secondaryButton = mutableSecondaryButton

    /**
     * Both flags are overwritten on every render; a null response or a missing flag leaves false
     * and null.
     */
    var maxSelectionConfig: RemindMeBottomSheetResponse.MaxSelectionConfig? = null
    var shouldEnablePrimaryButtonHandling: Boolean = false

    /**
     * Maps item id to an empty string, so the map can be merged straight into a post body; renders
     * add ids, and nothing in this class removes them.
     */
    var selectedIds = hashMapOf<String, String>()
    val selectionSnapshot = hashMapOf<String, String>()

    fun fetchData(
        apiData: ApiCallOnTapActionData? = null,
        remindMeBottomSheetData: RemindMeBottomSheetResponse? = null
    ) {
        // A supplied response takes priority over apiData and is shown at once, with no Loading
        // state and no network call.
        if (remindMeBottomSheetData != null) {
            renderResponse(remindMeBottomSheetData)
            return
        }

        // With neither input there is nothing to show, so the error view appears.
        if (apiData == null) {
            mutableNcvState.postValue(NoContentView.NCVState.TypeError())
            return
        }

        mutableNcvState.postValue(NoContentView.NCVState.Loading)

        // Exceptions thrown in this coroutine reach the handler, which posts the error state.
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            val resource = repo.fetchRemindMeBottomSheetData(apiData)

            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    renderResponse(resource.data)
                }

                Resource.Status.ERROR -> {
                    mutableNcvState.postValue(NoContentView.NCVState.TypeError())
                }

                // LOADING is ignored here, so the Loading state posted above remains until another
                // state is posted.
                Resource.Status.LOADING -> Unit
            }
        }
    }

    /**
     * Submits the selection to the sheet's api: [selectedIds] go into the call's post body, as the
     * primary button's api call carries the selection, and the sheet the api answers with is shown.
     */
    fun performApiCall(apiData: ApiCallOnTapActionData?) {
        // A null apiData passes null on to fetchData, which then shows the error state.
        fetchData(apiData?.copy(post_body = apiData.post_body + selectedIds))
    }

    private fun renderResponse(response: RemindMeBottomSheetResponse?) {
        shouldEnablePrimaryButtonHandling =
            response?.should_enable_primary_button_handling == true
        maxSelectionConfig = response?.max_selection_config

        // A null response hands null results to the curator, while header and buttons are posted
        // as null below.
        val snippets = SnippetCurator.getInstance().buildSnippets(response?.results)

        mutableItems.postValue(snippets)
        // An item is recorded only if it is a SelectableFormItem, is selected, is a
        // DTBaseSnippetData and has a non-null id.
        snippets.forEach { item ->
            if (item is SelectableFormItem && item.isSelected) {
                val itemId = (item as? DTBaseSnippetData)?.identity?.id
                if (itemId != null) {
                    selectedIds[itemId] = ""
                    selectionSnapshot[itemId] = ""
                }
            }
        }
        // Empty replaces the Loading or error view once items exist, and it is also posted for a
        // directly supplied response.
        mutableNcvState.postValue(NoContentView.NCVState.Empty)

        mutableHeaderData.postValue(response?.header_data)
        mutablePrimaryButton.postValue(
            response?.primary_button?.toButtonData(
                buttonSize = "large"
            )
        )
        mutableSecondaryButton.postValue(
            response?.secondary_button?.toButtonData(
                buttonSize = "large"
            )
        )
    }

    private inner class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions from the fetch show the error state.
            mutableNcvState.postValue(NoContentView.NCVState.TypeError())
        }
    }

    /**
     * Property initialisers run at construction, so the handler exists before fetchData can launch
     * the coroutine that uses it.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

}

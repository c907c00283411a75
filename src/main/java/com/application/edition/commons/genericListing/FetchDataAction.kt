/*
 * Fetches one page through the view model's repository, turns the reply into a Resource, and
 * writes the result into the view model's observable state. On success it records the page id and
 * launches HandleResponseAction in viewModelScope. It then builds the list items and, depending on
 * the view model's requestType, replaces, appends or merges them, along with the filters, header,
 * footer and button. On error it clears the fetching flag and picks a no-content state, placing an
 * inline error row after a matching item for load-more and tab-switch requests.
 */
package com.application.edition.commons.genericListing

import androidx.lifecycle.viewModelScope
import com.application.edition.commons.utils.ListMergeUtils.mergeListsAtFilter
import com.application.zomato.eduikit.filters.common.FilterListProvider
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.RequestType
import com.application.edition.network.toResource
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import retrofit2.Response
import kotlinx.coroutines.launch

/**
 * Each instance carries one request body, but requestType is read from the view model only after
 * the reply arrives.
 */
class FetchDataAction(
    private val viewModel: GenericListingViewModel2,
    private val postBody: Map<String, String>
) {

    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        val repository = viewModel.repository as SuspendStringHandler<Any?, Any?>
        // Repositories answer with a Resource, a retrofit Response or the bare response.
        val response = when (val result = repository.fetchResults(viewModel.buildRequest(postBody), viewModel.getLayoutType())) {
            is Resource<*> -> result
            is Response<*> -> result.toResource()
            // A null reply counts as an error with no data, and any unrecognised object is wrapped
            // as a success.
            null -> Resource.error<Any?>()
            else -> Resource.success(result)
        }

        // This is set before the status check, so an error reply also overwrites the previous
        // data.
        viewModel.lastResponse = response.data

        when (response.status) {
            Resource.Status.SUCCESS -> {
                val responseData = response.data
                // Both no-content outputs are reset so an earlier error view does not stay over
                // fresh results.
                viewModel.mutableNcvLiveData.value = NoContentView.NCVState.Empty
                viewModel.mutableNcvFlow.value = NoContentView.NCVState.Empty
                val requestType = viewModel.requestType
                val commonData = viewModel.extractCommonData(responseData)
                commonData?.let { data ->
                    val pageId = data.page_id
                    // A blank page_id is stored as null rather than as an empty string.
                    viewModel.lastRequestKey = pageId.takeIf { it.isNotEmpty() }
                    TrackingHelper.trackPageLoaded(data)
                }
                // This runs in its own coroutine, so run does not wait for page-load actions
                // before updating the list.
                viewModel.viewModelScope.launch {
                    HandleResponseAction(viewModel, responseData).run()
                }
                // A null builder result becomes an empty list, and only UniversalRvData entries
                // are kept.
                val newItems = viewModel.buildItems(responseData).orEmpty().filterIsInstance<UniversalRvData>()

                if (requestType != RequestType.REQUEST_TYPE_DEFAULT)
                    viewModel.onFilterItemsLoaded(ArrayList(newItems.filterIsInstance<FilterListProvider>()))

                // Default requests append, so 10 shown items plus 5 new ones pass 15 items to
                // onItemsLoaded.
                if (requestType == RequestType.REQUEST_TYPE_DEFAULT) {
                    viewModel.mutableFilterItems.value = newItems
                    val old = viewModel.items.value.orEmpty()
                    viewModel.onItemsLoaded(old + newItems)
                } else if (requestType == RequestType.REQUEST_TYPE_INITIAL) {
                    // An initial request replaces the whole list.
                    viewModel.mutableItems.value = newItems

                    viewModel.mutableHeader.value = viewModel.buildHeaderData(responseData)

                    viewModel.onResponseFailure(responseData)

                    // Falls back to an empty string when the response has no common data.
                    viewModel.currentQuery = viewModel.extractCommonData(responseData)?.page_id ?: ""
                } else if (requestType == RequestType.REQUEST_TYPE_FILTER) {
                    viewModel.onFilterItemsLoaded(ArrayList(newItems.filterIsInstance<FilterListProvider>()))
                    val old = viewModel.items.value.orEmpty().toMutableList()
                    // The new items are combined with the current list by mergeListsAtFilter,
                    // using FilterItemCheck as its predicate.
                    viewModel.mutableItems.value = old.mergeListsAtFilter(
                        newItems,
                        { FilterItemCheck().invoke(it) == true }
                    )
                } else if (requestType == RequestType.REQUEST_TYPE_TAB_SWITCH) {

                    val old = viewModel.items.value.orEmpty().toMutableList()
                    // Same merge as for filters, but the predicate is TabSnippetTripleHandler, and
                    // the merged list is also reported to onItemsLoaded.
                    val updated = old.mergeListsAtFilter(
                        newItems,
                        { TabSnippetTripleHandler(0).invoke(it) == true }
                    )
                    viewModel.mutableItems.value = updated
                    viewModel.onItemsLoaded(updated)
                } else if(requestType == RequestType.REQUEST_TYPE_PULL_TO_REFRESH) {
                    viewModel.onItemsLoaded(newItems)
                    viewModel.mutableItems.value = newItems
                    viewModel.onResponseFailure(responseData)
                } else { viewModel.mutableHeader.value = viewModel.buildHeaderData(response.data) }

                // Footer and button are rebuilt for every successful request type.
                viewModel.mutableFooter.value = viewModel.buildFooterItem(responseData)
                viewModel.mutableButton.value = viewModel.buildButtonData(response.data)

                viewModel.isFetching = viewModel.isTerminalResponse(responseData)

                viewModel.onResponseSuccess(responseData)
            }

            Resource.Status.ERROR -> {

                // Cleared on every error, whatever the request type.
                viewModel.isFetching = false

                val requestType = viewModel.requestType

                // Initial failures go to the LiveData state, and every other type goes to
                // mutableNcvFlow.
                when(requestType) {
                    RequestType.REQUEST_TYPE_INITIAL ->
                        viewModel.mutableNcvLiveData.value = NoContentView.NCVState.TypeError()
                    RequestType.REQUEST_TYPE_LOAD_MORE -> {
                        val currentItems = viewModel.getDisplayedItems()
                        // The error row goes just below the first matching item, so a match at
                        // index 2 gives 3, while no match or no items gives 0.
                        val errorTabPosition = currentItems?.indexOfFirst { GenericListingTransform(0).invoke(it) == true }?.takeIf { it != -1 }?.plus(1)
                        viewModel.mutableNcvFlow.value =
                            NoContentView.NCVState.RvError(viewModel.buildLoadMoreErrorItems(), errorTabPosition ?: 0)
                    }
                    RequestType.REQUEST_TYPE_TAB_SWITCH -> {
                        val currentItems = viewModel.getDisplayedItems()
                        // Same placement rule, anchored on the first item passing TabSnippetCheck.
                        val errorTabPosition = currentItems?.indexOfFirst { TabSnippetCheck().invoke(it) == true }?.takeIf { it != -1 }?.plus(1)
                        viewModel.mutableNcvFlow.value =
                            NoContentView.NCVState.RvError(viewModel.buildLoadMoreErrorItems(), errorTabPosition ?: 0)
                    }
                    else -> viewModel.mutableNcvFlow.value = NoContentView.NCVState.TypeError()
                }

            }

            else -> {}
        }

    }
}

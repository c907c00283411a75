/*
 * Holds the state of a location search screen. fetchLocationData launches the repository call in
 * viewModelScope and stores the returned data. On success it sets the no-content state to Empty,
 * tracks the page load, publishes the curated snippets through results and rebuilds
 * sectionIndexes. On error it sets an error state, and any other status changes nothing. The
 * no-content state starts as Shimmer2.
 */
package com.quavaren.locationsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView.NCVState
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.SearchLocationRequest
import com.quavaren.snippetregistrykt.protos.SearchLocationResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchLocationViewModel(private val repository: SearchLocationRepository) : ViewModel() {

    var response: SearchLocationResponse? = null
    /**
     * Any uncaught exception from the launched coroutine ends there, leaving results and the
     * no-content state as they were.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> }
    private val resultsLiveData = MutableLiveData<List<UniversalRvData>>()
    val results: LiveData<List<UniversalRvData>> = resultsLiveData
    private val ncvState = MutableStateFlow<NCVState>(NCVState.Shimmer2)
    val ncvStateFlow = ncvState
    /**
     * Maps each section's leading character to the index of the first snippet whose title starts
     * with it.
     */
    val sectionIndexes = HashMap<String, Int>()
    /** The sections' leading characters, sorted; the section indexer's selection is an index into it. */
    val sortedAlphabetList: List<String>
        get() = sectionIndexes.keys.sorted()
    /**
     * Read by the no-content retry action to repeat the search.
     */
    var searchQuery = ""
    fun fetchLocationData(request: SearchLocationRequest) {
        viewModelScope.launch(exceptionHandler) {
            val response = repository.fetchLocation(request)
            // This is stored before the status is checked, so an error result also replaces the
            // previous response with whatever data the error carries.
            this@SearchLocationViewModel.response = response.data
            when (response.status) {

                Resource.Status.SUCCESS -> {
                    ncvState.value = NCVState.Empty
                    response.data?.api_common_data?.let { TrackingHelper.trackPageLoaded(it) }
                    val snippets = SnippetCurator.getInstance().buildSnippets(response?.data?.results)
                    resultsLiveData.value = snippets
                    // Cleared before rebuilding, so keys from an earlier result cannot point at
                    // stale positions.
                    sectionIndexes.clear()

                    // Remember the first position of each title's leading character
                    snippets.forEachIndexed { index, data ->
                        if (data is EdTextSnippetDataType1) {
                            // A snippet with no title text gets the key "null", because toString()
                            // on a null Char gives "null".
                            val sectionChar = data.titleData?.text?.firstOrNull().toString()
                            // Only the first occurrence is kept, so titles Agra, Ahmedabad and
                            // Bhopal at positions 0, 1 and 2 give A to 0 and B to 2.
                            if (!sectionIndexes.containsKey(sectionChar)) {
                                sectionIndexes[sectionChar] = index
                            }
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    ncvState.value = NCVState.TypeError()
                }

                else -> {}
            }
        }
    }
}

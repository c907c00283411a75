/*
 * Supplies the reward detail sheet's content and its loading or error state. fetchData reads
 * openData: preloaded sheet data goes straight into stateFlow. Otherwise the tap action's API call
 * runs through the repository in viewModelScope, and the no-content state moves from Shimmer2 to
 * Empty on success or to RvError on failure. Content is exposed through stateFlow, and the
 * no-content view's visibility through ncvStateLiveDataView. openData must be set before fetchData
 * is called.
 */
package com.application.edition.commons.bottomsheet.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.RewardInfoBottomSheetResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalLoadMoreRenderer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DTRewardDetailBottomSheetVM(
    private val repo: RewardSheetServiceHolder
) : ViewModel() {
    /**
     * Decides whether preloaded data or a network request fills the sheet. If it is still null
     * when fetchData runs, the error state follows.
     */
    var openData: OpenDTRewardDetailBottomSheetData? = null
    var isFetched: Boolean = false
    var sharedTransitionData: DTRewardDetailBottomSheet.DTRewardDetailSharedTransitionData? = null
    var isTransitioning: Boolean = false

    /**
     * Holds null until data arrives. fetchData replaces it whole through update.
     */
    private val _stateFlow = MutableStateFlow<DTRewardDetailBottomSheetData?>(null)
    val stateFlow = _stateFlow.asStateFlow()

    private val ncvStateLiveData = MutableLiveData<NoContentView.NCVState>()
    /** The sheet's no-content state, for the fetch's error handler to post to. */
    val ncvState: MutableLiveData<NoContentView.NCVState> get() = ncvStateLiveData
    /** Whether the no-content view shows: while loading or on error, not once content is published (Empty). */
    val ncvStateLiveDataView: LiveData<Boolean> = ncvStateLiveData.map { it != NoContentView.NCVState.Empty }

    companion object {
        /**
         * Data of the sheet's generic error state: none of its own, so the no-content view shows
         * its default error text.
         */
        fun errorNcvData(): Any? = null
    }

    /**
     * Builds a new one-item list each call: a load-more renderer in the ERROR state that carries a
     * TypeError no-content state. Each error path wraps this list in RvError.
     */
    fun buildErrorRendererList(): ArrayList<UniversalRvData> {
        val dataList = ArrayList<UniversalRvData>()
        dataList.add(
            UniversalLoadMoreRenderer.LoadMoreRendererData(
                UniversalAdapter.LoadMoreRequestState.ERROR,
                NoContentView.NCVState.TypeError()
            )
        )
        return dataList
    }

    fun fetchData() {
        // Preloaded sheet data is shown directly; otherwise it is requested through the tap action
        openData?.let { openData ->
            openData.rewardDetailBottomSheetData?.let { data ->
                _stateFlow.update { data }
            } ?: openData.apiCallOnTapActionData?.let { apiCallOnTapActionData ->
                ncvStateLiveData.value = NoContentView.NCVState.Shimmer2

                // Installed as the coroutine's exception handler. Its lambda sets the same RvError
                // state that an ERROR status produces.
                viewModelScope.launch(CrashLogger.createExceptionHandler {
                    ncvStateLiveData.value = NoContentView.NCVState.RvError(buildErrorRendererList())
                }) {
                    // Keeps the Shimmer2 state in place for at least 200 ms before the request
                    // starts.
                    delay(200)
                    val resource = repo.fetchRewardInfo(apiCallOnTapActionData)
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            // The cast is nullable. For example, a SUCCESS with no data gives a
                            // null response: tracking is skipped, Empty hides the no-content view,
                            // and stateFlow receives null.
                            val response = resource.data as RewardInfoBottomSheetResponse?

                            response?.api_common_data?.let { TrackingHelper.trackPageLoaded(it) }

                            // Empty maps to false in ncvStateLiveDataView, which hides the
                            // no-content view.
                            ncvStateLiveData.value = NoContentView.NCVState.Empty
                            _stateFlow.update {
                                response?.let {
                                    DTRewardDetailBottomSheetData.fromResponse(response)
                                }
                            }
                        }
                        Resource.Status.ERROR -> {
                            ncvStateLiveData.value = NoContentView.NCVState.RvError(buildErrorRendererList())
                        }
                        Resource.Status.LOADING -> {
                            // A LOADING status puts the shimmer state back.
                            ncvStateLiveData.value = NoContentView.NCVState.Shimmer2
                        }
                    }
                }
            } ?: run {
                // openData with neither preloaded data nor a tap action has nothing to load, so
                // the error state is shown and no request is made.
                ncvStateLiveData.value = NoContentView.NCVState.RvError(buildErrorRendererList())
            }
        } ?: run {
            // openData is unset, so the error state is shown at once.
            ncvStateLiveData.value = NoContentView.NCVState.RvError(buildErrorRendererList())
        }
    }
}

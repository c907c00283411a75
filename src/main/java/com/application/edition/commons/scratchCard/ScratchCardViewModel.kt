package com.application.edition.commons.scratchCard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.bottomsheet.BottomSheetActionLambda
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.OpenRewardInfoBottomSheetData
import com.quavaren.snippetregistrykt.protos.OpenScratchCardData
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.quavaren.snippetregistrykt.protos.ScratchCardResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/** What the scratch card page shows: the card itself, or the failure popup. */
enum class STATE { SHOW_SCRATCH_CARD, SHOW_ERROR_POPUP }

/** One page state, with the actions to run once the page has changed. */
data class ScratchCardStateData(
    val state: STATE,
    val eventActions: List<ActionItemData?>? = null,
)

/**
 * The scratch card page: the card comes with the opening action ("init_model") or is fetched
 * from its api data; once scratched, the reward sheet under it is shown from the card's response
 * or fetched as well.
 */
class ScratchCardViewModel(
    serviceHolder: ScratchCardServiceHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** Whether a part of the page came with the opening action or must be fetched. */
    enum class RESOURCE_STATE { ALREADY_PRESENT, FETCH_FROM_BE }

    enum class CASE_TYPE { OPEN_REWARDS_LIST }

    val repository = ScratchCardRepository(serviceHolder.service)

    @JvmField
    var openScratchCardData: OpenScratchCardData? = savedStateHandle.get<OpenScratchCardData>("init_model")

    val scratchCardResourceState: RESOURCE_STATE
        get() = if (openScratchCardData?.scratch_card_response != null) RESOURCE_STATE.ALREADY_PRESENT else RESOURCE_STATE.FETCH_FROM_BE

    /** Set from the fetch coroutine, so these are flows rather than LiveData. */
    val scratchCardResponse = MutableStateFlow<ScratchCardResponse?>(null)
    val scratchCardState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Loading)
    val bottomSheetState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Idle)

    /** A failure thrown while fetching the card. */
    val ncvState = MutableLiveData<NoContentView.NCVState>()

    val bottomSheetFlow = MutableSharedFlow<List<PageLoadAction>?>(extraBufferCapacity = 1)
    val pageLoadActions: SharedFlow<List<PageLoadAction>?> = bottomSheetFlow.asSharedFlow()

    var bottomSheetData: OpenRewardInfoBottomSheetData? = null

    /** The reward sheet: the one fetched, else the one that came with the card. */
    val openRewardInfoBottomSheetData: OpenRewardInfoBottomSheetData?
        get() = bottomSheetData ?: openScratchCardData?.scratch_card_response?.bottom_sheet

    val bottomSheetResourceState: RESOURCE_STATE
        get() = if (openRewardInfoBottomSheetData?.reward_info_bottom_sheet_data != null) RESOURCE_STATE.ALREADY_PRESENT else RESOURCE_STATE.FETCH_FROM_BE

    val caseType = MutableLiveData<CASE_TYPE?>()
    val rewardsData = MutableLiveData<List<UniversalRvData>?>()
    val bottomButtonData = MutableLiveData<ButtonData?>()

    /** The card shows once a response is there; any failure shows the error popup. */
    val scratchCardStateData: LiveData<ScratchCardStateData?> = MediatorLiveData<ScratchCardStateData?>().apply {
        addSource(scratchCardResponse.asLiveData()) { if (it != null) value = ScratchCardStateData(STATE.SHOW_SCRATCH_CARD) }
        addSource(scratchCardState.asLiveData()) {
            if (it is NoContentView.NCVState.TypeError) value = ScratchCardStateData(STATE.SHOW_ERROR_POPUP)
        }
        addSource(ncvState) {
            if (it is NoContentView.NCVState.TypeError) value = ScratchCardStateData(STATE.SHOW_ERROR_POPUP)
        }
    }

    fun getScratchCardSnippetData() {
        com.application.edition.commons.scratchCard.getScratchCardSnippetData(this)
    }

    fun fetchBottomSheetDataFromBE(apiCallActionData: ApiCallOnTapActionData) {
        viewModelScope.launch(CrashLogger.createExceptionHandler(BottomSheetActionLambda(this, 1)) + Dispatchers.IO) {
            com.application.edition.commons.scratchCard.fetchBottomSheetDataFromBE(this@ScratchCardViewModel, apiCallActionData)
        }
    }

    fun openScratchCard(data: OpenScratchCardData) {
        openScratchCardData = data
    }

    /** Publishes the reward sheet's content: its top snippet and its button. */
    fun showBottomSheet() {
        val sheet = openRewardInfoBottomSheetData?.reward_info_bottom_sheet_data
        rewardsData.postValue(listOfNotNull(SnippetCurator.getInstance().getFirstSnippetData(sheet?.top_snippet)))
        bottomButtonData.postValue(sheet?.primary_button?.toButtonData())
    }

    /** The sheet has slid in: its rewards are opened next. */
    fun loadAnimationFinished() {
        caseType.value = CASE_TYPE.OPEN_REWARDS_LIST
    }
}

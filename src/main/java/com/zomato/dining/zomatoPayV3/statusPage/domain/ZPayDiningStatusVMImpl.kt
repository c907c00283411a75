/*
 * Loads a dining payment status page, splits the response across LiveData streams for the screen,
 * and keeps polling while the server asks for it. trackEvent shows a loading overlay and launches
 * fetchStatus in this ViewModel's own scope. fetchStatus takes the page from the init model if it
 * has one, or else requests it on the IO dispatcher. handleResult records the booking, curates the
 * snippets and pushes them on the main thread, then runs polling. Polling calls fetchStatus again,
 * and the isPollingFinishPending flag carries across those nested calls.
 */
package com.zomato.dining.zomatoPayV3.statusPage.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.NitroOverlayFactory
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.dining.commons.ui.SnippetLayoutHelper
import com.zomato.dining.zomatoPayV3.statusPage.data.PageConfig
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageBottomContainer
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageHeader
import com.zomato.dining.zomatoPayV3.statusPage.database.ActiveDiningBookingDataHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.OpenAddressSelectionSheetActionData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1.ZAnimatedSnippetDataType1
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns every LiveData and event the status screen observes, so the view only reads state and
 * forwards clicks.
 */
class ZPayDiningStatusVMImpl(
    private val initModel: ZPayDiningStatusInitModel?,
    private val repository: StatusRepository,
    private val curator: ItemCurator
) : ViewModel(), ZPayDiningStatusPageViewModel, CoroutineScope {
    /**
     * Holds the last handled result; its postbackParams go into the body of the next request,
     * including polling requests.
     */
    override var pageData: ZPayDiningStatusPageData? = null
    /**
     * Set to true just before each polling re-fetch, and cleared by the first later result that
     * has no active polling.
     */
    private var isPollingFinishPending: Boolean = false
    override val nitroOverlayLD = MutableLiveData<NitroOverlayData>()
    override val rvItemsLD = MutableLiveData<List<UniversalRvData>>()
    /**
     * loadingLD and headerLD are the same instance, so a header pushed by handleResult or
     * refreshStatus reaches loadingLD observers.
     */
    override val loadingLD: MutableLiveData<ZPayDiningStatusPageHeader> get() = headerLD
    override val errorLD: MutableLiveData<ZAnimatedSnippetDataType1> get() = animatedSnippetLD
    private val headerLD: MutableLiveData<ZPayDiningStatusPageHeader> = MutableLiveData()
    override val bottomContainerLD = MutableLiveData<ZPayDiningStatusPageBottomContainer>()
    override val toolbarLD: MutableLiveData<PageConfig> get() = pageConfigLD
    override val actionEvent: SingleLiveEvent<ActionItemData> get() = actionItemEvent
    override val postOrderReviewEvent = SingleLiveEvent<Pair<PostOrderReviewActionData, Any?>>()
    override val dialogEvent: SingleLiveEvent<GenericDialogData> get() = genericDialogEvent
    override var primaryAction: ActionItemData? = null
    private val genericDialogEvent: SingleLiveEvent<GenericDialogData> = SingleLiveEvent()

    private val actionItemEvent: SingleLiveEvent<ActionItemData> = SingleLiveEvent()
    /**
     * Coroutines launched here end when viewModelScope is cleared and start on the Default
     * dispatcher, not on main.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    override fun trackEvent(map: Map<String, String>) {
        // postValue is used here because trackEvent may be called from the retry lambda off the main
        // thread.
        nitroOverlayLD.postValue(NitroOverlayFactory.createOverlayData(true))
        // On failure, show a retry overlay that reloads the page with the same params
        val exceptionHandler =
            CoroutineExceptionHandler { _, throwable ->
                AtomicContextHolder.logException(throwable)
                nitroOverlayLD.postValue(NitroOverlayFactory.createRetryOverlay { trackEvent(map) })
            }
        // Only failures in this launch reach the retry overlay; each retry starts a whole new load
        // with the same map.
        launch(exceptionHandler) { fetchStatus(map) }
    }

    override fun onActionClicked(actionItemData: ActionItemData?, extra: Any?) {
        // Address selection actions are stored in primaryAction for the view to use later, not
        // emitted; actions of any other unmatched type go to actionEvent.
        when (val actionItemDataData = actionItemData?.actionData) {
            is PostOrderReviewActionData -> postOrderReviewEvent.postValue(Pair(actionItemDataData, extra))
            is GenericDialogData -> dialogEvent.postValue(actionItemDataData)
            is OpenAddressSelectionSheetActionData -> primaryAction = actionItemData
            else -> actionEvent.postValue(actionItemData)
        }
    }

    private suspend fun fetchStatus(params: Map<String, String>) {
        // Preloaded page data skips the network and is shown through its offlineData snippets, not
        // its items.
        initModel?.pageData?.let {
            handleResult(it, true)
            return
        }
        withContext(Dispatchers.IO) {
            // Keys are merged in order, so a key in initModel.map overrides the same key from
            // params, and postback_params is written last.
            val postBody = HashMap<String, String>().apply {
                putAll(params)
                initModel?.map?.let { putAll(it) }
                pageData?.postbackParams?.let { put("postback_params", it) }
            }
            val response = repository.fetchPageData(
                postBody,
                Locale.getDefault().language,
                initModel?.apiUrl ?: "cashless/payment_details",
                initModel?.isPostBodyMap ?: false
            )
            // Still on the IO dispatcher here; handleResult switches to main itself before it
            // touches any LiveData.
            handleResult(response)
        }
    }

    private suspend fun handleResult(result: ZPayDiningStatusPageData?, isOffline: Boolean = false) {
        // A null response changes nothing, so the loading overlay set by trackEvent stays on
        // screen.
        result ?: return
        val offlineData = result.offlineData
        // Only a non-null isBookingCanceled of false counts as active, so a missing trDetails adds
        // no booking.
        if (offlineData != null && result.trDetails?.isBookingCanceled == false) {
            DiningCommunicatorUtils.communicator?.addDiningBooking(pageData = result)
        }
        if (result.trDetails?.isBookingCanceled == true && DiningCommunicatorUtils.communicator != null) {
            ActiveDiningBookingDataHelper.saveBooking(pageData = result)
        }
        pageData = result
        // In offline mode a null offlineData gives null data, and null is then posted to
        // rvItemsLD.
        val data = if (isOffline) result.offlineData?.let { curator.curate(SnippetLayoutHelper.convertSnippetList(it)) } else curator.curate(SnippetLayoutHelper.convertSnippetList(result.items))
        withContext(Dispatchers.Main) {
            nitroOverlayLD.value = NitroOverlayFactory.createOverlayData(false, true, false)
            bottomContainerLD.value = result.bottomContainer
            pageConfigLD.value = result.pageConfig
            rvItemsLD.value = data
            // With an animated view, its header is used if it has one, else the page header;
            // without one, the success action goes through onActionClicked.
            result.animatedView?.let {
                val snippetData = ZAnimatedSnippetDataType1(
                    ZImageData.create(it.animatedImage),
                    ZTextData.create(25, it.titleData),
                    ZTextData.create(23, it.subtitleData),
                    ZColorData.createWithDefaults(it.bgColor),
                    it.duration
                ).apply {
                    extractAndSaveBaseTrackingData(it)
                }
                animatedSnippetLD.value = snippetData
                headerLD.value = it.header ?: result.header
            } ?: kotlin.run {
                onActionClicked(result.successAction, null)
                headerLD.value = result.header
            }
        }
        // Polling suspends through the delay and the nested fetch, so this result's success or
        // failure event is sent only after the whole polling chain returns.
        handleStatusPolling(result)
        val tracker = AtomicContextHolder.getTracker()
        // Statuses other than "success" and "failure", such as "pending", send no payment event.
        when (result.status) {
            "success" -> {
                tracker?.trackEvent(result, "pay_success")
            }
            "failure" -> {
                tracker?.trackEvent(result, "pay_failure")
            }
        }
    }

    // Re-fetches the status after the polling delay; once polling stops, its completion is tracked
    private suspend fun handleStatusPolling(result: ZPayDiningStatusPageData) {
        // Polling runs only when retryCount is above zero and the delay is positive; a missing
        // delay counts as 5000 ms, both for this check and for the wait before the re-fetch.
        result.polling
            ?.takeIf { (it.retryCount ?: 0) > 0
                    && (it.delayInMillis ?: 5000L) > 0 }
            ?.let {
                // Only page_visit is set here; fetchStatus adds the init model map and
                // postback_params.
                val params = HashMap<String, String>().apply {
                    put("page_visit", "POLLING")
                }
                delay(it.delayInMillis ?: 5000L)
                // Set before the nested fetch, so the final non-polling response finds it and
                // clears it.
                isPollingFinishPending = true
                fetchStatus(params)
            } ?: kotlin.run {
            // Example: the first response has retryCount 2, so the flag is set and the page is
            // fetched again. A later response with no polling, or with retryCount 0, clears the
            // flag and sends polling_finished unless its status is "pending". A first load without
            // polling finds the flag false and sends nothing.
            if (isPollingFinishPending) {
                isPollingFinishPending = false
                result.takeUnless { it.status == "pending" }?.let {
                    AtomicContextHolder.getTracker()?.trackEvent(it, "polling_finished")
                }
            }
        }
    }

    /**
     * Only tracks the tap; the button's action is not dispatched from here.
     */
    override fun onButtonClicked(buttonData: ButtonData?) {
        buttonData?.let {
            AtomicContextHolder.getTracker()?.trackEvent(it, "tap")
        }
    }

    /**
     * Sends no request; it replays the stored success action and header, and it sets
     * headerLD.value directly, so it must run on the main thread.
     */
    override fun refreshStatus() {
        pageData?.successAction?.let { onActionClicked(it, null) }
        headerLD.value = pageData?.header
    }

    /**
     * errorLD returns this instance, and only handleResult sets it, when the response carries an
     * animated view.
     */
    private val animatedSnippetLD = MutableLiveData<ZAnimatedSnippetDataType1>()
    private val pageConfigLD = MutableLiveData<PageConfig>()
}

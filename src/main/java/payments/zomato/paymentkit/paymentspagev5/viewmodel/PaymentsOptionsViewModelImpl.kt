package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider
import payments.zomato.paymentkit.common.RvItemsUtils
import payments.zomato.paymentkit.models.Response.MakePaymentResponse
import payments.zomato.paymentkit.models.Response.Popup
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsItem
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponse
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponseWrapper
import payments.zomato.paymentkit.paymentspagev5.data.PaymentsNavigationHeaderData
import payments.zomato.paymentkit.paymentspagev5.data.StickyHeader
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.tracking.ErrorTracker
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import payments.zomato.paymentkit.wallets.AmazonPayHelper
import ticketnew.android.ui.R

/**
 * View model of the payment options page and its bottom sheet. Network calls run on IO through
 * [fetcher]; list and header LiveData are set on the main thread, state flags are posted.
 */
open class PaymentsOptionsViewModelImpl(
    internal open val fetcher: PaymentsPageViewModel,
    internal open val initModel: PaymentOptionsInitModel,
    override val snippetInteractionProvider: PaymentsSnippetInteractionProvider
) : ViewModel(), PaymentOptionsVM, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    override val headerLD = MutableLiveData<PaymentsNavigationHeaderData?>()
    override val rvItemsLD = MutableLiveData<List<UniversalRvData>?>()
    override val stickyHeaderLD = MutableLiveData<StickyHeader?>()
    override val bottomContainerLD = MutableLiveData<PaymentOptionsPageResponse.BottomContainerData?>()
    override val bottomButtonEnabledStateLD = MutableLiveData<Boolean>()
    // Row payloads for the bottom sheet's list; nothing posts it yet (the sheet's first-commit lines observe it).
    override val payloadsLD = MutableLiveData<List<Any?>?>()
    override val overlayLD = MutableLiveData<NitroOverlayData?>()
    override val overlayVisibilityStateLD = MutableLiveData<Boolean>()
    override val loadingOrErrorStateLD = MutableLiveData<Boolean>()
    override val refreshContainerVisibilityStateLD = MutableLiveData<Boolean>()
    override val startActivityForResult = SingleLiveEvent<Pair<Intent, Int>>()
    override val openAlertBoxType2Fragment = SingleLiveEvent<Popup?>()
    override val openAlertPopupLD = SingleLiveEvent<AlertData?>()
    override val setResultAndFinish = MutableLiveData<PaymentOptionsUtils.ResultData>()
    override val updateItemsFromGetAllWalletsResponse = MutableLiveData<List<GetAllWalletsItem>?>()
    override open val showToastLD = MutableLiveData<String>()
    override val collapsePaymentSnippetItem = SingleLiveEvent<PaymentSnippetType1Data>()
    override val openZCreditsPage = SingleLiveEvent<Bundle>()
    override val openLinkWalletPage = SingleLiveEvent<Bundle>()
    override val startVerifyCardFlow = SingleLiveEvent<Pair<String?, ZCard?>>()
    override val openTokenizationFlow = SingleLiveEvent<Pair<String?, MakePaymentResponse?>>()
    override open val resolveClickAction = MutableLiveData<ActionItemData>()

    /** The page last rendered; read by the back press and bottom button handling. */
    var currentPageData: PaymentOptionsPageResponse? = null

    /** Run instead of closing the page when the page response carries one. */
    override var clickActionOnBackpress: ActionItemData? = null

    /** The payment row shown expanded in the current list, if any. */
    var lastExpandedSnippet: PaymentSnippetType1Data? = null

    private var fetchJob: Job? = null

    private val exceptionHandler = PageExceptionHandler(this)

    /**
     * Tracks a failed load and shows the error state; cancellation (leaving the page) is ignored.
     */
    private class PageExceptionHandler(private val viewModel: PaymentsOptionsViewModelImpl) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is CancellationException) return
            PaymentSdk.tracker?.let { ErrorTracker.track(it, Exception(exception)) }
            PaymentTracker.logError("PaymentOptionsFragment", exception.localizedMessage, exception = exception)
            viewModel.displayErrorState()
        }
    }

    override fun fetchPageData(reload: Boolean) {
        // A newer load replaces an unfinished one, so a late answer cannot overwrite the page.
        fetchJob?.takeIf { it.isActive }?.cancel()
        showLoading(reload)
        fetchJob = launch(exceptionHandler + Dispatchers.IO) {
            fetchPageDataRequest()
        }
    }

    override fun fetchPaymentsBottomSheetResponse() {
        fetchJob?.takeIf { it.isActive }?.cancel()
        showLoading(false)
        fetchJob = launch(exceptionHandler + Dispatchers.IO) {
            val formBody = PaymentOptionsUtils.createPaymentOptionsFormBody(
                initModel.pageType,
                initModel.paymentMethodRequest,
                initModel.isFromRetryFlow
            )
            val response = fetcher.fetchPaymentsBottomSheet(initModel.endpoint.orEmpty(), formBody, initModel.headerMap)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                withContext(Dispatchers.Main) { handlePaymentsBottomSheetResponseDataBlock(body) }
            } else {
                PaymentTracker.logError("PaymentOptionsBottomSheet", response.errorBody()?.string())
                displayErrorState()
            }
        }
    }

    /** Renders a fetched page on the main thread. */
    internal suspend fun handlePageData(body: PaymentOptionsPageResponseWrapper) {
        withContext(Dispatchers.Main) { handlePageDataBlock(body) }
    }

    /** Fetches the wallet rows of the page just rendered; a failure leaves the rows as they are. */
    internal fun fetchAllWallets() {
        launch(Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
            if (exception !is CancellationException) {
                PaymentSdk.tracker?.let { ErrorTracker.track(it, Exception(exception)) }
            }
        }) {
            val formBody = PaymentOptionsUtils.createPaymentOptionsFormBody(
                initModel.pageType,
                initModel.paymentMethodRequest,
                initModel.isFromRetryFlow
            )
            val response = fetcher.fetchAllWallets(formBody, initModel.headerMap)
            if (response.isSuccessful) {
                handleAllWalletsResponseDataBlock(response.body())
            }
        }
    }

    private fun showLoading(reload: Boolean) {
        if (reload) {
            refreshContainerVisibilityStateLD.postValue(true)
        } else {
            loadingOrErrorStateLD.postValue(true)
            overlayVisibilityStateLD.postValue(true)
        }
    }

    /** Hides the overlay and the refresh container once an answer has come. */
    internal fun onResponseReceived() {
        overlayVisibilityStateLD.postValue(false)
        refreshContainerVisibilityStateLD.postValue(false)
    }

    /** Keeps the overlay shown in its error state; callable from any thread. */
    internal fun displayErrorState() {
        refreshContainerVisibilityStateLD.postValue(false)
        loadingOrErrorStateLD.postValue(false)
        overlayVisibilityStateLD.postValue(true)
    }

    internal fun getCuratedDataFromResults(items: List<com.zomato.ui.lib.snippets.SnippetResponseData>?): List<UniversalRvData> =
        RvItemsUtils.toRvItems(items)

    /** The bottom button is enabled once a payment row is selected. */
    internal fun checkBottomButtonEnabledState(items: List<UniversalRvData>?) {
        val anySelected = items?.any { it is PaymentSnippetType1Data && it.radioButtonData?.isSelected == true } == true
        bottomButtonEnabledStateLD.value = anySelected
    }

    /** Remembers the row the new list shows expanded, collapsing the one expanded before it. */
    internal fun updateLastExpandedSnippet() {
        val expanded = rvItemsLD.value?.lastOrNull { it is PaymentSnippetType1Data && it.isExpanded == true } as? PaymentSnippetType1Data
        lastExpandedSnippet?.takeIf { it !== expanded && it.isExpanded == true }?.let {
            it.isExpanded = false
            collapsePaymentSnippetItem.value = it
        }
        lastExpandedSnippet = expanded
    }

    /** Links the wallet of a link_wallet action; the page reloads once it is linked. */
    fun handleLinkWalletClickAction(subtype: Subtype, postbackParams: String?) {
        refreshContainerVisibilityStateLD.postValue(true)
        val formBody: FormBody = PaymentOptionsUtils.createSubtypeFormBody(
            subtype,
            initModel.paymentMethodRequest.phone,
            initModel.paymentMethodRequest.additionalParams,
            postbackParams
        )
        val errorMessage = ResourceUtils.getString(R.string.payments_account_could_not_be_linked)
        launch(exceptionHandler) {
            linkWalletOnDispatcher(formBody, errorMessage)
        }
    }

    internal fun handleLinkWalletResponse(
        body: GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer,
        errorMessage: String
    ) {
        val response = body.linkWalletResponse
        if (response?.status == "success") {
            val successAction = response.successAction
            if (successAction != null) {
                resolveClickAction.postValue(successAction)
            } else {
                fetchPageData(true)
            }
        } else {
            showToast(response?.message ?: errorMessage)
        }
    }

    open fun showToast(value: String?) {
        showToastLD.postValue(value)
    }

    override fun onRetryClicked() {
        fetchPageData(false)
    }

    override fun onBottomButtonClicked() {
        handleClickAction(bottomContainerLD.value?.buttonData?.clickAction, null)
    }

    /**
     * A link_wallet action with wallet data links here; a refresh reloads the page; every other
     * action goes to the page, which resolves it with the click action handler.
     */
    override fun handleClickAction(actionItemData: ActionItemData?, isChecked: Boolean?) {
        if (actionItemData == null) return
        val actionData = actionItemData.actionData
        when {
            actionItemData.actionType == "link_wallet" && actionData is Subtype ->
                handleLinkWalletClickAction(actionData, actionData.postbackParams)
            actionItemData.actionType == "refresh_pages" -> fetchPageData(true)
            else -> resolveClickAction.postValue(actionItemData)
        }
    }

    /**
     * A bank picked on the bank list (request 3) is the page's result, under the key it came back
     * with, as MultipleEligibleFragment finishes with it; any other flow started from the page that
     * ends with RESULT_OK changes the options: reload them.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val bankKey = listOf("saved_bank", "bank_transfer").firstOrNull { data?.extras?.getSerializable(it) is ZBank }
            if (requestCode == 3 && bankKey != null) {
                setResultAndFinish.value = PaymentOptionsUtils.ResultData(data!!.extras!!.getSerializable(bankKey) as ZBank, bankKey)
            } else {
                fetchPageData(true)
            }
        }
    }

    override fun onStarted() {
        refreshContainerVisibilityStateLD.postValue(true)
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        refreshContainerVisibilityStateLD.postValue(false)
        handleClickAction(response?.successAction, null)
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        refreshContainerVisibilityStateLD.postValue(false)
        response?.message?.let { showToast(it) }
    }

    companion object {
        /**
         * The Amazon Pay link result: an authorised account is linked as a link_wallet action links
         * it (the page reloads once linked); any other result shows why it was not.
         */
        fun handleAmazonPayResponse(vm: PaymentsOptionsViewModelImpl, response: AmazonPayHelper.Response) {
            val errorMessage = ResourceUtils.getString(R.string.payments_account_could_not_be_linked)
            AmazonPayHelper.handleResult(response.resultCode, response.data) { result ->
                when (result) {
                    is AmazonPayHelper.LinkResult.Success -> {
                        vm.refreshContainerVisibilityStateLD.postValue(true)
                        val formBody = PaymentOptionsUtils.getLinkWalletFormBody(result.authorizationResponse, null)
                        vm.launch(vm.exceptionHandler) {
                            vm.linkWalletOnDispatcher(formBody, errorMessage)
                        }
                    }
                    is AmazonPayHelper.LinkResult.Failure -> vm.showToast(result.message)
                    is AmazonPayHelper.LinkResult.Cancelled -> vm.showToast(result.message)
                    AmazonPayHelper.LinkResult.Error -> vm.showToast(errorMessage)
                }
            }
        }
    }
}

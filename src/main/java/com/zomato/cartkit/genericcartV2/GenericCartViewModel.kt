package com.zomato.cartkit.genericcartV2

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.utils.createRetryOverlay
import com.zomato.cartkit.basecart.HeaderData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.kits.zcommonscore.base.views.BaseCommonsKitViewModel
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.timer.baseData.TimerSnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.Pair
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import java.util.concurrent.CancellationException

open class GenericCartViewModel(
    val repository: GenericCartRepositoryImpl,
    val paymentHelper: GenericCartPaymentHelper,
    val initModel: GenericCartInitModel?
) : BaseCommonsKitViewModel(), CoroutineScope {

    sealed class ViewState {
        data class LoadingState(val isLoading: Boolean) : ViewState()
    }

    /** What the full-screen loader shows: the shimmer while a page loads. */
    sealed class LoaderState {
        data class FullScreenShimmer(val show: Boolean) : LoaderState()
    }

    /**
     * Work launched on this scope is cancelled with viewModelScope but runs on Dispatchers.Default
     * unless a launch overrides it.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    /**
     * Registered under the standard CoroutineExceptionHandler key so coroutines launched with it
     * route failures here.
     */
    val exceptionHandler = CartExceptionHandler(CoroutineExceptionHandler.Key)

    val cartLiveData = MutableLiveData<List<UniversalRvData>>()
    val cartLiveDataView: LiveData<List<UniversalRvData>> = cartLiveData
    var pendingActionItem: ActionItemData? = null
    var fetchJob: Job? = null

    /**
     * Insertion order is kept, so the "order" list sent to the cart follows the order snippets
     * were first added.
     */
    val pendingFormRequests = LinkedHashMap<String, RefreshGenericCartData>()
    val formParams = HashMap<String, Any>()
    val cartButtonData = MediatorLiveData<Any?>().apply {
        addSourceObserver(this, paymentHelper.cartButtonDataLD) { this.value = it }
    }

    init {
        // No field keeps this mediator; observing it keeps it active, so its source callback runs
        MediatorLiveData<Any?>().apply {
            // Any payment method change triggers a non-refresh cart fetch.
            addSourceObserver(this, paymentHelper.paymentMethodChangeLD) { fetchCart(false) }
        }.observeForever { }
    }

    val viewStateEvent = SingleLiveEvent<ViewState>()
    val viewStateEvents: SingleLiveEvent<ViewState> = viewStateEvent
    val headerData = MutableLiveData<HeaderData>()
    val pageUiConfig = MutableLiveData<GenericCartPageResponse.PageUIConfig>()
    val pageUiConfigView: LiveData<GenericCartPageResponse.PageUIConfig> = pageUiConfig
    val loadingState = MutableLiveData<Boolean>()
    val loadingStateView: LiveData<Boolean> = loadingState
    val stickySnippetData = MutableLiveData<BottomStickySnippetData?>()
    val bottomInputContainerData = MutableLiveData<GenericCartPageResponse.BottomInputContainerData>()
    val rvData = MutableLiveData<List<UniversalRvData>>()
    val rvDataView: LiveData<List<UniversalRvData>> = rvData
    val bottomContainerData = MutableLiveData<GenericCartPageResponse.BottomContainerData?>()
    val bottomContainerDataView: LiveData<GenericCartPageResponse.BottomContainerData?> = bottomContainerData

    var paymentSdkData: GenericPaymentSdkData? = null
    var selectedTag: String? = null
    var cartId: String? = null
    var paymentInProgress: Boolean = false

    val dineActionProgress = SingleLiveEvent<DineActionProgressData>()

    val headerDataView: LiveData<HeaderData> = headerData

    val paymentSdkIntent = paymentHelper.paymentSdkIntentLD

    init {
        paymentHelper.paymentSdkIntentLD
        MutableLiveData<Any>()
    }

    val paymentFailure = paymentHelper.paymentFailureLD

    val paymentSuccess = paymentHelper.paymentSuccessfulLD

    val actionItemEvent = paymentHelper.actionLD

    val openCardNoCvvFlow = paymentHelper.openCardNoCvvFlow

    val closeCardNoCvvFlow = paymentHelper.closeCardNoCvvFlow

    val paymentMessages = paymentHelper.paymentDataLD

    val placeOrderResponse = MutableLiveData<GenericCartPlaceOrderResponse>()

    val actionItem = MutableLiveData<ActionItemData>()

    val cartButtonVisible = paymentHelper.processingLD

    val overlayData = SingleLiveEvent<NitroOverlayData?>()

    val buttonData = MutableLiveData<ButtonData>()

    val actionItemLive = MutableLiveData<ActionItemData?>()

    val loadingFlag = MutableLiveData<Boolean>()

    val pendingItemAction = MutableLiveData<Pair<ActionItemData?, String>?>()

    val piggyBackParams = LinkedHashMap<String, Any>()

    val selectedTicketItems = LinkedHashMap<String, Any>()

    val snippetResponses = HashMap<String, SnippetResponseData>()

    val fullScreenLoaderData = MutableLiveData<LoaderState>()

    /** The header snippets of the last page, as list items. */
    val headerRvLiveData = MutableLiveData<List<UniversalRvData>?>()

    val backClickActionLiveData = MutableLiveData<ActionItemData?>()

    val checkoutButtonLiveData = MutableLiveData<ButtonData?>()

    val successActionLiveData = MutableLiveData<ActionItemData?>()

    val statusBarDarkLiveData = MutableLiveData<Boolean?>()

    var promoServiceType: String? = null

    var promoClickAction: ActionItemData? = null

    /** Whether the custom cart button takes taps; nothing posts it yet. */
    val checkoutButtonEnabled = MutableLiveData<Boolean>()

    /** Shows (true) or hides the custom cart button's loader; nothing posts it yet. */
    val customCartButtonLoader = MutableLiveData<Boolean>()

    /** The header's background, kept by the screen for its unscrolled state; nothing posts it yet. */
    val headerBackground = MutableLiveData<GradientDrawable?>()

    /** The timer snippet whose countdown the screen runs; nothing posts it yet. */
    val timerData = MutableLiveData<TimerSnippetData?>()

    /** Asks the screen to show the cart button's loader; nothing posts it yet. */
    val cartButtonLoaderEvent = SingleLiveEvent<Unit>()

    /** Whether the address is locked for this page; nothing posts it yet. */
    val lockAddress = MutableLiveData<Boolean>()

    /** An alert's chosen action for the screen to run; nothing posts it yet. */
    val alertAction = SingleLiveEvent<ActionItemData?>()

    /** The item whose options decide whether checkout is enabled; nothing posts it yet. */
    val checkoutButtonState = MutableLiveData<UniversalRvData?>()

    /** List position past which the header shows its scrolled state, -1 for none; nothing posts it yet. */
    val stickyHeaderPosition = MutableLiveData<Int>()

    /** The toolbar's title text; nothing posts it yet. */
    val toolbarTitle = MutableLiveData<String?>()

    /** The toolbar's subtitle text; nothing posts it yet. */
    val toolbarSubtitle = MutableLiveData<String?>()

    /** The data of the screen's snackbar; nothing posts it yet. */
    val snackbarData = MutableLiveData<SnackbarSnippetDataType3?>()

    /** Whether the bottom container is shown; nothing posts it yet. */
    val bottomContainerVisibility = MutableLiveData<Boolean>()

    /** Asks the screen to close; nothing posts it yet. */
    val dismissEvent = SingleLiveEvent<Unit>()

    /** A list position to scroll to; nothing posts it yet. */
    val scrollToPosition = SingleLiveEvent<Int>()

    /** A list position whose item is removed; nothing posts it yet. */
    val removeItemPosition = SingleLiveEvent<Int>()

    /** The promo picked on the offer wall, as (promo key, promo code); the screen posts it on the offer wall's result. */
    val promoCodeLiveData = MutableLiveData<Pair<String?, String?>>()

    /** The form key the picked promo code is sent under with the cart fetch, as the payment requests send it. */
    var promoKey: String? = "promo_code"

    /** Sends the picked promo code under its key with the cart's form params and fetches the cart again. */
    fun applyPromoCode(promo: Pair<String?, String?>) {
        val key = promo.first ?: return
        formParams[key] = promo.second ?: ""
        fetchCart(true)
    }

    /** The bottom input container's title text; nothing posts it yet. */
    val bottomInputTitle = MutableLiveData<String?>()

    /** A stepper change to apply on the list, as (snippet data, isIncrement); nothing posts it yet. */
    val stepperUpdate = SingleLiveEvent<Pair<Any?, Boolean?>>()

    /** The animation the screen's lottie view plays; nothing posts it yet. */
    val lottieAnimationData = MutableLiveData<AnimationData?>()

    open fun toRvData(list: List<SnippetResponseData>?): List<UniversalRvData>? {
        val handler = co.touchlab.kermit.h_2.b
        return if (handler != null) com.google.android.gms.internal.mlkit_common.ClickActionDispatch.curateSnippets(handler, list, null, 478) else null
    }

    fun fetchCart(refresh: Boolean) {
        // Only one fetch runs at a time: an active earlier fetch is cancelled before the new one
        // starts, so a stale response cannot follow a newer request.
        fetchJob?.let { if (it.isActive) fetchJob?.cancel(null) }
        // Runs on IO with the cart exception handler, so a failure shows a retry overlay instead
        // of crashing.
        fetchJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            handleCartResponse(refresh)
        }
    }

    /** The retry overlay's refresh: fetches the cart again, forcing a refresh as [RetryFetchCartAction] does. */
    fun onRefreshClicked() {
        fetchCart(true)
    }

    /**
     * The "place_order" click: sends the place-order request. Launched on viewModelScope's main
     * dispatcher, since the request sets placeOrderResponse and loadingFlag directly.
     */
    fun onPlaceOrderButtonClicked() {
        viewModelScope.launch(exceptionHandler) {
            placeOrderButtonClicked()
        }
    }

    private suspend fun handleCartResponse(refresh: Boolean) {
        withContext(Dispatchers.Main) { loadCart(refresh) }
    }

    fun refreshCart(data: RefreshGenericCartData, selectedTags: String?, position: Int, refresh: Boolean, snippetId: String) {
        val value = data.formKey
        // An explicit form value wins; the selected tags are used only when the data carries none.
        val formValue = data.formValue ?: selectedTags
        if (!value.isNullOrBlank()) {
            // Blank or null keys are skipped; a null value is stored as an empty string so the key
            // is still sent.
            formParams.put(value, formValue ?: "")
        }
        // Piggy-back data is only stored for the next request and triggers no fetch; other data
        // refetches the cart at once.
        if (data.piggyBackRequest == true) {
            data.formKey?.let {
                piggyBackParams[it] = data.formValue ?: selectedTags ?: ""
            }
        } else {
            val orders = mutableListOf<Any>()
            (data.requestBodyData as? RefreshGenericCartData.SelectedTicketItemsData)?.value = position.toString()
            // Keyed by snippet id, so a newer request from the same snippet replaces the older one
            // rather than adding a duplicate.
            pendingFormRequests[snippetId] = data
            pendingFormRequests.values.forEach {
                val body = it.requestBodyData
                if (body is RefreshGenericCartData.SelectedTicketItemsData)
                    orders.add(body)
            }
            // Rebuilt from every pending request each time, so earlier selections from other
            // snippets are sent again.
            formParams["order"] = orders
            fetchCart(refresh)
        }
    }

    /**
     * Retry always forces a refresh fetch.
     */
    inner class RetryFetchCartAction : () -> Unit {
        override fun invoke() {
            fetchCart(true)
        }
    }

    inner class CartExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation from a superseded fetch is expected and must not log or show the retry
            // overlay.
            if (exception !is CancellationException) {
                AtomicContextHolder.logException(exception)
                overlayData.postValue(createRetryOverlay(RetryFetchCartAction()))
            }
        }
    }

    companion object {
        /** Read by CrystalSwitchFunction kind 6 before its branch runs; it carries no meaning. */
        const val defaultFlag = 0
    }

    class Factory(
        val repo: GenericCartRepositoryImpl,
        val paymentHelper: GenericCartPaymentHelper,
        val initModel: GenericCartInitModel?
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds a GenericCartViewModel whatever class is requested, so it is only
            // valid for that class.
            return GenericCartViewModel(repo, paymentHelper, initModel) as T
        }
    }
}

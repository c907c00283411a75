/*
 * Backs a cart screen by holding the LiveData streams its UI observes and by running cart fetches
 * and place-order requests in coroutines. submitRefresh either saves a form value for a later
 * request or rebuilds an "order" body from the ticket selections of every snippet seen so far,
 * then passes it to fetchCart. fetchCart keeps one cart job at a time by cancelling the running
 * job first. Failures from both launches go to CartExceptionHandler, which posts a retry overlay
 * on loadingEvent, and its retry calls fetchCart again.
 */
package com.zomato.cartkit.basecart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.utils.createRetryOverlay
import com.zomato.cartkit.genericcartV2.GenericCartInitModel
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import com.zomato.cartkit.genericcartV2.GenericCartPaymentHelper
import com.zomato.cartkit.genericcartV2.GenericCartPlaceOrderResponse
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.kits.zcommonscore.base.views.BaseCommonsKitViewModel
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class CartViewModel(
    val repository: CartPageData?,
    val paymentHelper: GenericCartPaymentHelper?,
    val initModel: GenericCartInitModel?
) : BaseCommonsKitViewModel(),
    CoroutineScope {

    /**
     * Adds Dispatchers.Default to viewModelScope's context, so coroutines launched on this scope
     * run off the main thread and are cancelled together with viewModelScope.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    val cartLiveData = MutableLiveData<List<UniversalRvData>>()
    val snippetRequests = LinkedHashMap<String, RefreshGenericCartData>()
    val headerLiveData = MutableLiveData<HeaderData>()
    val fragmentStateLiveData = MutableLiveData<BaseCartFragment.HeaderHelperData>()
    val pageConfigLiveData = MutableLiveData<GenericCartPageResponse.PageUIConfig>()

    val interDataLD = MutableLiveData<GenericCartInterData>()

    /**
     * These payment streams come from paymentHelper, so each one is null when the view model is
     * built without a helper.
     */
    val paymentSdkIntentLD = paymentHelper?.paymentSdkIntentLD
    val paymentFailureLD = paymentHelper?.paymentFailureLD
    val paymentSuccessfulLD = paymentHelper?.paymentSuccessfulLD

    val openCardNoCvvFlow = paymentHelper?.openCardNoCvvFlow

    val closeCardNoCvvFlow = paymentHelper?.closeCardNoCvvFlow

    val overlayViewData = MutableLiveData<NitroOverlayData>()

    val placeOrderLiveData = MutableLiveData<GenericCartPlaceOrderResponse>()

    val refreshARGenericCart = SingleLiveEvent<RefreshGenericCartData>()

    val loadingEvent = SingleLiveEvent<StateEvent?>()

    val interpreterRequest = MutableLiveData<Interpreter.InterpreterRequest>()

    val toastMessageLiveData = MutableLiveData<String>()

    /**
     * Collects form values from piggyback refreshes, keyed by form key. A repeated key overwrites
     * the earlier value.
     */
    val formDataMap = LinkedHashMap<String, String>()

    val exceptionHandler = CartExceptionHandler(this)
    var cartJob: Job? = null

    open class StateEvent(
        val loadingState: CartViewState.LoadingState,
        val overlayData: NitroOverlayData? = null,
        val throwable: Throwable? = null,
        val checkoutButtonText: String? = null
    )

    fun submitRefresh(
        data: RefreshGenericCartData,
        backgroundColor: String? = "",
        progressCount: Int = 0,
        showLoader: Boolean = true,
        snippetId: String = ""
    ) {
        val hashMap = HashMap<String, Any?>()
        data.run {
            // The value falls back from formValue to backgroundColor to "". For example, formValue
            // null with backgroundColor "#FFFFFF" stores "#FFFFFF". Because backgroundColor
            // defaults to "", the last fallback applies only when a caller passes null.
            this.formKey?.let { formKey ->
               hashMap[formKey] = this.formValue ?: backgroundColor ?: ""
            }
        }

        /**
         * Piggyback refreshes only record their form value and return without fetching.
         */
        if(data.piggyBackRequest == true) {
            data.run {
                this.formKey?.let { formKey ->
                    formDataMap[formKey] = this.formValue ?: backgroundColor ?: ""
                }
            }
        }
        else {

            val ticketItemsArray = ArrayList<Any>()

            // set the selected count on the changed ticket item
            (data.requestBodyData as? RefreshGenericCartData.SelectedTicketItemsData)?.let {
                // Mutates the caller's data object before it is stored, so a progressCount of 3 is
                // later sent as "3".
                it.value = progressCount.toString()
            }

            // Keyed by snippetId, so a repeated id replaces its earlier request and keeps its
            // original position in the LinkedHashMap. Calls that leave snippetId at "" all share
            // one slot.
            snippetRequests[snippetId] = data

            // The body sends the selections of every stored snippet, not just the changed one.
            // Stored requests whose body is not SelectedTicketItemsData are skipped.
            snippetRequests.forEach { item ->
                (item.value.requestBodyData as? RefreshGenericCartData.SelectedTicketItemsData)?.let {
                    ticketItemsArray.add(it)
                }
            }
            fetchCart(
                showLoader,
                checkoutBtnText = null,
                body = hashMapOf("order" to ticketItemsArray)
            )
        }
    }
    fun fetchCart(
        showLoader: Boolean? = null,
        checkoutBtnText: String? = null,
        body: HashMap<String, Any?>? = null
        ) {
        // Cancelling the earlier fetch makes it end with a CancellationException, which the
        // handler ignores, so only the newest fetch can show an error.
        cartJob?.run {
            if (isActive) cancel()
        }
        // Launched on viewModelScope's main dispatcher, not this class's Default-dispatcher
        // context, since the request sets LiveData values directly; the handler turns any
        // non-cancellation failure into a retry overlay instead of a crash.
        cartJob = viewModelScope.launch(exceptionHandler) {
            fetchCartRequest(showLoader, true, null, body, checkoutBtnText)
        }
    }

    /**
     * The "place_order" click: sends the cart's place-order request. Launched on viewModelScope's
     * main dispatcher, since the request sets placeOrderLiveData directly.
     */
    fun onPlaceOrderButtonClicked() {
        viewModelScope.launch(exceptionHandler) {
            placeOrderRequest()
        }
    }

    sealed class CartViewState {
        data class LoadingState(
            val showFullPageLoader: Boolean,
            val showPartialLoader: Boolean? = false,
            val checkoutButtonLoadingState: Boolean? = null
        ) : CartViewState()
    }

    /**
     * Also acts as the CoroutineExceptionHandler key element, so it can be passed straight to
     * launch.
     */
    class CartExceptionHandler(val viewModel: CartViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException) {
                AtomicContextHolder.logException(exception)
                // postValue is used because the handler may be called from a thread other than
                // main. The full-page and partial loaders are switched off, and the retry reloads
                // the cart with the loader shown.
                viewModel.loadingEvent.postValue(StateEvent(
                    loadingState = CartViewState.LoadingState(false, false),
                    overlayData = createRetryOverlay(
                        retryClickHandler = {
                            viewModel.fetchCart(true)
                        }
                    ),
                    throwable = exception
                ))
            }
        }
    }

    class CartViewModelFactory(
        val repo: CartPageData,
        val paymentHelper: GenericCartPaymentHelper,
        val initModel: GenericCartInitModel?

    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress(names = ["UNCHECKED_CAST"])
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a CartViewModel whatever modelClass is requested, through an unchecked cast.
            return CartViewModel(repo, paymentHelper, initModel) as T
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

}

package com.zomato.walletkit.giftCard.balancePage.viewModel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.password.PasswordData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.walletkit.WalletSnippetConverter
import com.zomato.walletkit.giftCard.balancePage.data.ClaimGiftCardResponse
import com.zomato.walletkit.giftCard.balancePage.repo.GiftCardRepositoryImpl
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import com.zomato.walletkit.logError
import com.zomato.walletkit.utils.ButtonState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GiftCardClaimVM(
    private val repositoryFactory: GiftCardRepositoryImpl.Factory,
    private val initModel: GiftCardBalanceActivity.InitModel, internal val serviceType: String,
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider
) : ViewModel(), IBaseCommonSnippetInteractionProvider by snippetInteractionProvider, ActionCallback {

    /**
     * The repository is created lazily, on the first fetch from init, using the service type
     * passed to the factory.
     */
    private val repository: GiftCardRepositoryImpl by lazy {
        repositoryFactory.create(serviceType = serviceType)
    }

    private var fetchJob: Job? = null

    /**
     * The header snippet and the navigation header are published together as a single pair, so
     * observers never see one updated without the other.
     */
    private val _headerData = MutableStateFlow<Pair<SnippetResponseData?, ClaimGiftCardResponse.NavigationHeaderData?>>(null to null)

    private var rvSnippets: List<SnippetResponseData>? = null

    private val _bottomData = MutableStateFlow<ClaimGiftCardResponse.BottomContainerData?>(null)

    private val _rvData = MutableStateFlow<List<UniversalRvData>>(emptyList())

    private val _overlayData = MutableStateFlow(
        NitroOverlayData().apply {
            paddingBottom = 2
            spanCount = 6
            paddingTop = 1
        }
    )

    private val _toggleButtonState = MutableStateFlow(ButtonState.DISABLE)

    val toggleButtonState: StateFlow<ButtonState> = _toggleButtonState

    val overlayData: StateFlow<NitroOverlayData> = _overlayData

    val rvData: StateFlow<List<UniversalRvData>> = _rvData

    internal val _actionItemResolver = MutableSharedFlow<ActionItemData?>()

    val actionItemResolver: SharedFlow<ActionItemData?> = _actionItemResolver

    val bottomData: StateFlow<ClaimGiftCardResponse.BottomContainerData?> = _bottomData

    val headerData: StateFlow<Pair<SnippetResponseData?, ClaimGiftCardResponse.NavigationHeaderData?>> = _headerData

    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        onPageError(null)
    }

    init {
        fetchClaimGiftCardApiData()
    }

    fun fetchClaimGiftCardApiData(refreshData: GenericRefreshData? = null) {
        fetchJob?.cancel()
        // Cancelling the previous job first keeps only one page request alive, so a late response
        // from an older request can never overwrite state set by a newer one. The work runs on the
        // IO dispatcher, and any exception it throws falls through to the handler, which shows the
        // error overlay.
        fetchJob = viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            repository.getClaimGiftCardPage(
                createQueryParamsForClaimGiftCardPage(refreshData)
            ).collectLatest {
                when (it.status) {
                    Resource.Status.SUCCESS -> onPageSuccess(it.data)
                    Resource.Status.ERROR -> onPageError(it.data)
                    Resource.Status.LOADING -> onPageLoading()
                }
            }
        }
    }

    private fun createQueryParamsForClaimGiftCardPage(refreshData: GenericRefreshData?): HashMap<String, String> {
        val body = HashMap<String, String>()

        // Entries from the post body that parse to a null value are dropped, because the request
        // map only accepts non-null strings. If the post body cannot be parsed into a map, nothing
        // is added from it.
        refreshData?.postBody?.let {
            val requestMap =
                BaseGsonParser.fromJson(it, LinkedHashMap<String, String?>().javaClass, serviceType)
            requestMap?.let {
                it.forEach {
                    if (it.value != null) {
                        body[it.key] = it.value!!
                    }
                }
            }
        }

        refreshData?.postbackParams?.let {
            body["postback_params"] = it
        }

        // The deeplink parameters are added last, so on a duplicate key they override values taken
        // from the refresh post body and the postback params.
        initModel.deeplinkQueryParams?.let {
            val queryMap = LinkedHashMap<String, String>()
            for ((key, value) in it) {
                queryMap[key] = value.toString()
            }
            body.putAll(HashMap(queryMap))
        }

        return body
    }

    private fun onPageLoading() {
        // These are the same padding and span values the overlay starts with, so repeated loading
        // states look identical to the first one.
        val overlay = NitroOverlayData()
        overlay.paddingBottom = 2
        overlay.spanCount = 6
        overlay.paddingTop = 1
        _overlayData.value = overlay
    }

    private fun onPageSuccess(response: ClaimGiftCardResponse?) {
        // The action item is emitted before the page state is replaced. Because the shared flow
        // has no buffer, this call suspends until collectors have received it.
        resolveActionItem(response?.response?.actionItemData)
        rvSnippets = response?.response?.snippets
        _headerData.value = Pair(response?.response?.headerSnippet, response?.response?.navigationHeaderData)
        _rvData.value = WalletSnippetConverter.toUniversalRvData(response?.response?.snippets)
        _bottomData.value = response?.response?.bottomContainerData
        // A fresh overlay with zero bottom padding replaces the loading or error overlay once
        // content is present.
        val overlay = NitroOverlayData()
        overlay.paddingBottom = 0
        _overlayData.value = overlay
    }

    private fun onPageError(response: ClaimGiftCardResponse?) {
        logError("GiftCardClaimFragment", response?.message)
        val retry: () -> Unit = { fetchClaimGiftCardApiData() }
        val overlay = NitroOverlayData()
        val context: Context = com.google.gson.internal.c_2.b
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // The error view differs between a failed request and a missing connection
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            overlay.noContentViewData.type = 1
            overlay.retryClickListener = { retry() }
        } else {
            overlay.noContentViewData.type = 0
            overlay.retryClickListener = { retry() }
        }
        overlay.spanCount = 6
        overlay.paddingBottom = 1
        _overlayData.value = overlay
    }

    /**
     * The map is rebuilt on every read, so it always holds the text as it is at the moment of
     * reading.
     */
    val requestBody: Map<String, String?> get() {
        val map = mutableMapOf<String, String?>()
            // The form values are read from the snippets of the last successful load. Before that
            // load, or when it returned no snippets, the result is an empty map.
            rvSnippets?.forEach {
                if (it.snippetData is FormFieldDataType2) {
                    val data = (it.snippetData as? FormFieldDataType2)
                    val fields = data?.inputFields
                    fields?.forEach {
                        when (it.formFieldData) {
                            is TextFieldData -> {
                                val fieldId = (it.formFieldData as? TextFieldData)?.id
                                val inputText = (it.formFieldData as? TextFieldData)?.text
                                fieldId?.let {
                                    // Fields are keyed by their id, and any field without an id is
                                    // skipped. If two fields share an id, the later field wins. A
                                    // field with no entered text is kept with a null value.
                                    map[it] = inputText?.text
                                }
                            }

                            is PasswordData -> {
                                val fieldId = (it.formFieldData as? PasswordData)?.id
                                val inputText = (it.formFieldData as? PasswordData)?.text
                                fieldId?.let {
                                    map[it] = inputText?.text
                                }

                            }
                        }
                    }
                }
            }
        return map
    }

}

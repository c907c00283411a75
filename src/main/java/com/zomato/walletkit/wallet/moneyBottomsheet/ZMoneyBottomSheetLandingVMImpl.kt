package com.zomato.walletkit.wallet.moneyBottomsheet

import androidx.camera.camera2.internal.y
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.dining.search.view.RvItemMapper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.walletkit.CollectionUtils
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * View model of the money selection sheet (ZMoneyBottomSheet): loads the sheet's page through
 * [repository], shows it in the page LiveData (handleResultPage), and reports the api-call actions
 * its button runs. Snippet taps go to [snippetInteractionProvider].
 */
class ZMoneyBottomSheetLandingVMImpl(
    internal val serviceType: String,
    internal val initModel: MoneySelectionBottomSheetData?,
    private val repository: NotificationSettingViewModel,
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider
) : ViewModel(), ZMoneyBottomSheetVM, IBaseCommonSnippetInteractionProvider by snippetInteractionProvider {

    override val rvItemsLD = MutableLiveData<List<UniversalRvData>?>()
    override val topContainerLD = MutableLiveData<ZMoneyBottomSheetPageData.TopContainer?>()
    override val bottomContainerLD = MutableLiveData<ZMoneyBottomSheetPageData.BottomContainer?>()
    override val overlayLD = MutableLiveData<NitroOverlayData?>()
    override val resolveClickActionLD = MutableLiveData<ActionItemData?>()
    override val showRefreshProgress = MutableLiveData<Boolean>()
    override val onMoneySelectionSuccess = MutableLiveData<String?>()
    override val showBottomButtonLoader = MutableLiveData<Boolean>()
    override val disableTouchOnPage = MutableLiveData<Boolean>()

    private val bottomSheetData = MutableLiveData<ZMoneyBottomSheetPageData?>()

    /** The page shown now; null before the first load. */
    internal var currentPageData: ZMoneyBottomSheetPageData? = null

    private var fetchJob: Job? = null

    // Overlay types: 2 while loading, 1 on error, 0 once the page is shown. A retry from the error
    // overlay loads the page again (y's click).
    internal val overlayData: NitroOverlayData = NitroOverlayData().apply {
        overlayType = 2
        sizeType = 5
        progressBarType = 1
        callback = NitroOverlayData.NitroOverlayCallback { view ->
            if (view != null) y(this@ZMoneyBottomSheetLandingVMImpl, 0).onClick(view)
        }
    }

    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(CoroutineExceptionHandler.Key, this)

    override fun getBottomSheetData(): MutableLiveData<ZMoneyBottomSheetPageData?> = bottomSheetData

    /**
     * A first load shows the loading overlay; a refresh after a money selection event keeps the
     * page and shows the refresh loader over it, with touches on the page blocked until it ends.
     */
    override fun fetchPageData(isPDDMessageReceived: Boolean, timer: MoneySelectionBottomSheetData?) {
        if (isPDDMessageReceived) {
            showRefreshProgress.value = true
            disableTouchOnPage.value = true
        } else {
            overlayData.overlayType = 2
            overlayLD.value = overlayData
        }
        val body = HashMap<String, String>().apply {
            (timer?.postBody ?: initModel?.postBody)?.let { put("post_body", it) }
            (timer?.additionalParams ?: initModel?.additionalParams)?.let { put("additional_params", it) }
        }
        // Only the latest load may fill the page.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            val result = repository.fetchPageData(body)
            val data = result.body()
            withContext(exceptionHandler + Dispatchers.Main) {
                if (result.isSuccessful && data != null) {
                    disableTouchOnPage.value = false
                    handleResultPage(data)
                } else {
                    doOnError()
                }
            }
        }
    }

    /** The page could not be loaded: the error overlay with its retry, and the page is usable again. */
    fun doOnError() {
        overlayData.overlayType = 1
        overlayLD.postValue(overlayData)
        showRefreshProgress.postValue(false)
        disableTouchOnPage.postValue(false)
    }

    /** The page's snippets as list items. */
    internal fun curatePageSnippetData(pageData: ZMoneyBottomSheetPageData?): List<UniversalRvData>? =
        pageData?.results?.let { CollectionUtils.mapToRvData(it, RvItemMapper(1)) }

    /** An action the page asks for on load ends the selection; its data is the message for the sheet's caller. */
    internal fun handleNativeAction(actionData: NativeActionData?) {
        actionData ?: return
        onMoneySelectionSuccess.value = actionData.data
    }

    internal fun trackImpression(pageData: ZMoneyBottomSheetPageData?) {
        pageData ?: return
        AtomicInitConfig.trackImpression(pageData)
    }

    /** The bottom button's action is run by the sheet's host. */
    override fun onBottomButtonClicked() {
        resolveClickActionLD.value = bottomContainerLD.value?.buttonData?.clickAction
    }

    override fun onStarted() {
        showBottomButtonLoader.value = true
        disableTouchOnPage.value = true
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        showBottomButtonLoader.value = false
        disableTouchOnPage.value = false
        onMoneySelectionSuccess.value = response?.message
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        showBottomButtonLoader.value = false
        disableTouchOnPage.value = false
    }

    class Factory(
        private val serviceType: String,
        private val initModel: MoneySelectionBottomSheetData?,
        private val repository: NotificationSettingViewModel,
        private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ZMoneyBottomSheetLandingVMImpl(serviceType, initModel, repository, snippetInteractionProvider) as T
        }
    }

    companion object
}

package com.zomato.android.zcommons.genericbottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.UniversalRvPayload
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * View model of [BaseGenericBottomSheet]: shows the sheet data's items, header and bottom button,
 * loading the data from its api first when it has one. The sheet's snippets call it back, and it
 * passes their callbacks on to the interaction provider.
 */
open class BaseGenericBottomSheetVMImpl(
    initialData: GenericBottomSheetData?,
    interactionProvider: IBaseCommonSnippetInteractionProvider,
) : ViewModel(), BaseGenericBottomSheetVM, IBaseCommonSnippetInteractionProvider by interactionProvider {

    /** Makes the view model for the sheet's data and interaction provider. */
    class Factory(
        private val data: GenericBottomSheetData?,
        private val interactionProvider: IBaseCommonSnippetInteractionProvider,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            BaseGenericBottomSheetVMImpl(data, interactionProvider) as T
    }

    private interface SheetApi {
        @POST
        suspend fun fetchSheet(@Url url: String, @Body body: HashMap<String, Any?>): GenericBottomSheetData?
    }

    override val pageContent = MutableLiveData<List<UniversalRvData>>()
    override val pageRvPayload = MutableLiveData<List<UniversalRvPayload>>()
    override val overlayLiveData = MutableLiveData<NitroOverlayData>()
    override val headerDataLD = MutableLiveData<GenericBottomSheetData.Header>()
    override val pageOverlayDataLD = MutableLiveData<GenericBottomSheetData.PageOverlayData>()
    override val bottomsheetHeightRatioLD = MutableLiveData<Double>()
    override val bottomButtonLD = MutableLiveData<ButtonData>()
    override val bottomButton2LD = MutableLiveData<ButtonData>()
    override val horizontalBottomButtons = MutableLiveData<GenericBottomSheetData.HorizontalBottomButtons>()
    override val snackBarDataLD = MutableLiveData<GenericBottomSheetData.SnackBarData>()
    override val bottomTextLD = MutableLiveData<ZTextData>()
    override val bottomTextLD1 = MutableLiveData<ZTextData>()
    override val scrollToLd = MutableLiveData<GenericBottomSheetData.AutoScrollConfig>()
    override val bottomSheetConfigLD: LiveData<BaseGenericBottomSheetVM.BottomSheetConfig> = MutableLiveData()
    override val fixRvMargin: LiveData<Void> = MutableLiveData()

    override var getBottomSheetData: GenericBottomSheetData? = initialData
        protected set

    override val bottomButtonExists: Boolean
        get() = getBottomSheetData?.bottomButton != null

    override val bottomButton2Exists: Boolean = false

    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        overlayLiveData.postValue(getOverlayContent(Resource.Status.ERROR))
    }

    override fun loadBottomSheetContent(data: GenericBottomSheetData?) {
        val apiData = data?.apiData
        val url = apiData?.url
        if (apiData == null || url.isNullOrEmpty()) {
            showData(data)
            return
        }
        overlayLiveData.value = getOverlayContent(Resource.Status.LOADING)
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            val response = RetrofitHelper.createService(SheetApi::class.java).fetchSheet(url, postBody(apiData))
            launch(Dispatchers.Main) {
                if (response == null) {
                    overlayLiveData.value = getOverlayContent(Resource.Status.ERROR)
                } else {
                    showData(response)
                }
            }
        }
    }

    private fun showData(data: GenericBottomSheetData?) {
        getBottomSheetData = data
        headerDataLD.value = data?.header
        bottomButtonLD.value = data?.bottomButton
        pageContent.value = data?.items?.mapNotNull { it.snippetData as? UniversalRvData } ?: emptyList()
        overlayLiveData.value = getOverlayContent(Resource.Status.SUCCESS)
    }

    private fun postBody(apiData: ApiCallActionData): HashMap<String, Any?> {
        val body = HashMap<String, Any?>()
        apiData.postBody?.takeIf { it.isNotBlank() }?.let {
            val json = JsonParser.parseString(it)
            if (json.isJsonObject) json.asJsonObject.entrySet().forEach { (key, value) -> body[key] = value }
        }
        return body
    }

    /** The overlay for a load state: nothing once loaded, a shimmer while loading, a retry on error. */
    open fun getOverlayContent(overlayStatus: Resource.Status): NitroOverlayData {
        // paddingBottom carries the overlay state to the sheet: 0 none, 1 error, 2 loading.
        val overlay = NitroOverlayData()
        when (overlayStatus) {
            Resource.Status.SUCCESS -> overlay.paddingBottom = 0
            Resource.Status.LOADING -> {
                overlay.paddingBottom = 2
                overlay.spanCount = 6
            }
            Resource.Status.ERROR -> overlay.paddingBottom = 1
        }
        return overlay
    }
}

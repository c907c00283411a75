package com.zomato.android.zcommons.genericformbottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownCallback
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The form sheet's view model: turns the sheet data into list items, loads it from its api data
 * when it has some, and keeps the bottom button enabled state. Subclasses add their own curation,
 * overlays and dropdown searches.
 */
open class GenericFormBottomSheetVMImpl(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider? = null,
    private val baseTabSnippetInteraction: TabSnippetInteraction? = null,
) : ViewModel(), GenericFormBottomSheetVM {

    /** Makes the view model with the interaction handlers its snippets call. */
    open class BaseViewModelFactory(
        private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider?,
        private val baseTabSnippetInteraction: TabSnippetInteraction? = null,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            GenericFormBottomSheetVMImpl(getSnippetInteractionProvider(), getBaseTabSnippetInteraction()) as T

        open fun getBaseTabSnippetInteraction(): TabSnippetInteraction? = baseTabSnippetInteraction
        open fun getSnippetInteractionProvider(): IBaseCommonSnippetInteractionProvider? = snippetInteractionProvider
    }

    private interface SheetApi {
        @POST
        suspend fun fetchSheet(@Url url: String, @Body body: HashMap<String, Any?>): GenericFormBottomSheetData?
    }

    final override var getBottomSheetData: GenericFormBottomSheetData? = null
        private set

    val itemsLD = MutableLiveData<List<UniversalRvData>>()
    val overlayLD = MutableLiveData<NitroOverlayData>()
    val bottomButtonEnabledLD: MutableLiveData<Boolean>? = MutableLiveData(true)
    val submitClickedLD = MutableLiveData<GenericFormBottomSheetData?>()
    /** The sheet's bottom sticky snippet, read for click tracking by LocationActionListener; nothing posts it yet. */
    val bottomStickySnippet = MutableLiveData<BottomStickySnippetData?>()

    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        overlayLD.postValue(getOverlayContent(Resource.Status.ERROR))
    }

    override fun loadBottomSheetContent(data: GenericFormBottomSheetData?, commonsKitTag: String?) {
        val apiData = data?.apiCallActionData
        val url = apiData?.url
        if (url.isNullOrEmpty()) {
            showData(data)
            return
        }
        overlayLD.value = getOverlayContent(Resource.Status.LOADING)
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            val api = commonsKitTag?.let { RetrofitHelper.createService(SheetApi::class.java, it) }
                ?: RetrofitHelper.createService(SheetApi::class.java)
            val response = api.fetchSheet(url, postBody(apiData))
            launch(Dispatchers.Main) {
                if (response == null) {
                    overlayLD.value = getOverlayContent(Resource.Status.ERROR)
                } else {
                    showData(response)
                }
            }
        }
    }

    override fun refreshBottomSheetItems(data: GenericFormBottomSheetData?) {
        data ?: return
        val current = getBottomSheetData
        // The header and button stay as they are when the refresh does not bring new ones.
        val merged = GenericFormBottomSheetData(
            header = data.header ?: current?.header,
            items = data.items,
            bottomButton = data.bottomButton ?: current?.bottomButton,
            apiCallActionData = data.apiCallActionData,
            hideHeaderDivider = data.hideHeaderDivider ?: current?.hideHeaderDivider,
            bgColor = data.bgColor ?: current?.bgColor,
            shouldForceOpen = data.shouldForceOpen ?: current?.shouldForceOpen,
            bottomButton2 = data.bottomButton2 ?: current?.bottomButton2,
            shouldDismissOnSwipe = data.shouldDismissOnSwipe ?: current?.shouldDismissOnSwipe,
            consumeFocusConfig = data.consumeFocusConfig,
            sheetHeight = data.sheetHeight ?: current?.sheetHeight,
            shouldCheckSheetValidity = data.shouldCheckSheetValidity ?: current?.shouldCheckSheetValidity,
        )
        merged.parentData = current?.parentData ?: data.parentData
        showData(merged)
    }

    private fun showData(data: GenericFormBottomSheetData?) {
        getBottomSheetData = data
        val snippets = data?.items
        val items = snippets?.mapNotNull { it.snippetData as? UniversalRvData } ?: emptyList()
        addCustomCurationLogic(items, snippets)
        itemsLD.value = items
        overlayLD.value = getOverlayContent(Resource.Status.SUCCESS)
    }

    private fun postBody(apiData: ApiCallActionData): HashMap<String, Any?> {
        val body = HashMap<String, Any?>()
        apiData.postBody?.takeIf { it.isNotBlank() }?.let {
            val json = JsonParser.parseString(it)
            if (json.isJsonObject) json.asJsonObject.entrySet().forEach { (key, value) -> body[key] = value }
        }
        return body
    }

    /** Called with the list items and the snippets they came from, before they are shown. */
    open fun addCustomCurationLogic(bottomSheetItems: List<UniversalRvData>, list: List<SnippetResponseData>?) {}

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

    /** Dropdowns with a dynamic search ask here for options; the base sheet has none to offer. */
    open fun fetchOptionsData(dropdownCallback: DropdownCallback?, data: ZDropdownLayoutData?, currentText: String?) {}

    open fun cancelFetchOptionsData(data: ApiCallActionData?) {}

    open fun onFormFieldType2SnippetInteracted(
        formFiledDataType2: FormFieldDataType2?,
        clickAction: ActionItemData?,
        clickInteractions: List<ActionItemData>?,
    ) {
        bottomButtonEnabledLD?.value = formFiledDataType2 == null ||
            (formFiledDataType2.isValid == true && formFiledDataType2.allMandatoryFieldsFilled == true)
    }

    open fun onDropdownItemClicked(formFiledDataType2: FormFieldDataType2?, actionData: ActionItemData?) {
        onFormFieldType2SnippetInteracted(formFiledDataType2, actionData, null)
    }

    fun toggleButtonEnability(isEnabled: Boolean) {
        bottomButtonEnabledLD?.value = isEnabled
    }

    /** True while the sheet's view takes no list updates; sheets that disable their view override it. */
    open fun isViewDisabled(): Boolean = false

    companion object {
        /** The bottom button was tapped: the current sheet data goes to the observers as submitted. */
        @JvmStatic
        fun handleButtonClick(vm: GenericFormBottomSheetVMImpl) {
            vm.submitClickedLD.value = vm.getBottomSheetData
        }
    }
}

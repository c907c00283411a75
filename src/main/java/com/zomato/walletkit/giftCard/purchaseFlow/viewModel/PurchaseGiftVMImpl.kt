/*
 * Merges the repository's LiveData streams through MediatorLiveData into the list, title, button,
 * billboard, background and header the screen observes, and maps the GiftCardScreenState members
 * onto them. Snippet lists pass through filterSnippetItems or toUniversalRvList, which restyle
 * them; filterSnippetItems also records the selected card, amount and post body.
 * buildTabSnippetList refills filteredItems with every carousel card, and buildTabItem narrows the
 * carousel to one tab from that list, so it relies on buildTabSnippetList having run first. User
 * input gathers in requestData, which onRefresh sends with the customisation request, and each
 * order-summary emission starts a polling job.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.data.interfaces.RecyclerViewType
import com.zomato.ui.atomiclib.utils.rv.helper.RvHelperItem
import com.zomato.walletkit.CollectionUtils
import com.zomato.walletkit.WalletKitUtils
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardRepository
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartRequestData
import com.zomato.walletkit.giftCard.purchaseFlow.data.HeaderData as GiftCardHeaderData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.PurchaseGiftCardActivity
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

class PurchaseGiftVMImpl(
    internal val repoPurchase: GiftCardRepository,
    private val initModel: PurchaseGiftCardActivity.InitModel?,
    private val sourceId: String?,
    val serviceType: String
) : ViewModel(), GiftCardScreenState {
    /**
     * The main list. Four sources feed it, and each sets it to null while loading or on error.
     * couponCode reads its current value.
     */
    private val universalRvDataLD: MediatorLiveData<ArrayList<UniversalRvData>>

    /**
     * These interface members return the private mediators under the interface's names, so the
     * carried value can differ from the name: errorLD is the refresh signal, retryLD the
     * selected-tab pair and pageLD the page index.
     */
    override val pageBgColorLD: MediatorLiveData<ColorData>
        get() = pageBgColorLDField
    override val billboardLD: MediatorLiveData<SearchData.BillBoardInfo>
        get() = billboardLDField
    override val itemsLD: MediatorLiveData<ArrayList<UniversalRvData>>
        get() = universalRvDataLD
    override val resourceLD: MediatorLiveData<Resource<ArrayList<UniversalRvData>>>
        get() = snippetResponseDataLD
    override val titleLD: MediatorLiveData<String>
        get() = titleLDField
    /**
     * Returns the same buttonLD instance as bottomButtonData, so both names see the same updates.
     */
    val buttonDataLD: MediatorLiveData<ButtonData>
        get() = buttonLD
    /** The bottom button, as the landing page binds it and reads its click action. */
    val bottomButtonData: MediatorLiveData<ButtonData>
        get() = buttonLD
    val pageHeaderLD: MediatorLiveData<HeaderData>
        get() = headerLD
    /**
     * Carries no payload. setErrorMessage posts null to it as a signal that the list should be
     * redrawn.
     */
    override val errorLD: MutableLiveData<Void>
        get() = snippetRefreshLiveData
    /**
     * Holds the previous tab id (an empty string when there was none) and the snippet whose id
     * matches the newly selected card. buildTabItem sets it.
     */
    override val retryLD: MutableLiveData<Pair<String, UniversalRvData>>
        get() = selectedTabLiveData
    override val loadingLD: MutableLiveData<Boolean>
        get() = loadingLiveData
    override val pageLD: MutableLiveData<Int>
        get() = pageIndexLiveData
    /**
     * True only when the last list or details success gave a next-page URL.
     */
    override val hasMorePages: Boolean
        get() = isInitialLoadDone
    override val requestType: RequestType
        get() = currentRequestType
    private var currentRequestType: RequestType = RequestType.INITIAL

    /** The screen's form of [loadData]: setting LOAD_MORE fetches the next page. */
    override fun setRequestType(type: RequestType) = loadData(type)

    /**
     * INITIAL and LOAD_MORE both fetch pagePath with the init query params. Other types are only
     * recorded. For example, after a list success whose nextPage URL is set, LOAD_MORE fetches
     * that URL. pagePath is null until such a success.
     */
    fun loadData(requestType: RequestType) {
        currentRequestType = requestType
        when (requestType) {
            RequestType.INITIAL, RequestType.LOAD_MORE -> {
                repoPurchase.fetchPage(pagePath, initModel?.queryParams, sourceId)
            }

            else -> {}
        }
    }

    /**
     * selectedPostBody comes from setSearchQuery, or from filterSnippetItems when a type-43 or
     * type-77 snippet's id equals selectedItemId.
     */
    override val searchQuery: String?
        get() = selectedPostBody
    override val selectedTabId: String?
        get() = selectedIdentifier
    val requestDataProp: GiftCartRequestData?
        get() = requestData

    // Helper text of the first tips snippet whose amount range holds the entered amount
    override val couponCode: String?
        get() {
            // Only the first tips snippet in the current list is consulted. Nothing is found while
            // the list is null.
            val tipsData = universalRvDataLD.value?.filterIsInstance<TipsSnippetDataType2>()?.firstOrNull()
            tipsData?.assistiveTextHelperData?.assistiveTextHelperListData?.forEach { item ->
                val curValue = requestDataProp?.amount ?: 0f
                val min = item.minAmount ?: 0f
                val max = item.maxAmount ?: 0f
                // The lower bound is inclusive and the upper one exclusive. With amount 100 and
                // ranges [0,100) and [100,500), the second item's title is returned.
                if (curValue >= min && curValue < max) {
                    return item.titleData?.text
                }
            }
            // This default applies when no range holds the amount.
            return tipsData?.assistiveTextHelperData?.defaultTitleData?.text
        }
    val loadingLiveData: MutableLiveData<Boolean>
    val pageIndexLiveData: MutableLiveData<Int>
    /**
     * Set from whether a next-page URL exists; hasMorePages returns it.
     */
    var isInitialLoadDone = false
    private val snippetResponseDataLD: MediatorLiveData<Resource<ArrayList<UniversalRvData>>>
    private val selectedTabLiveData: MutableLiveData<Pair<String, UniversalRvData>>
    private val snippetRefreshLiveData: MutableLiveData<Void>
    /**
     * Next-page URL from the last list or details success. It becomes null after the last page.
     */
    var pagePath: String? = null
    private val titleLDField: MediatorLiveData<String>
    override val buttonLD: MediatorLiveData<ButtonData>
    private val billboardLDField: MediatorLiveData<SearchData.BillBoardInfo>
    private val pageBgColorLDField: MediatorLiveData<ColorData>
    override val headerLD: MediatorLiveData<HeaderData>
    val headerDataLD: MediatorLiveData<GiftCardHeaderData>
    private var selectedPostBody: String? = null
    @JvmField var selectedIdentifier: String? = null
    /**
     * Always created non-null with sourceId. It holds the card id, amount and message that
     * onRefresh sends.
     */
    override val requestData: GiftCartRequestData? = GiftCartRequestData(sourceId = sourceId)
    /**
     * Starts false. setLoading writes it, and a customisation success sets it true.
     * setErrorMessage fills the message from greetings only while it is exactly false.
     */
    private var isCardValid: Boolean? = false
    /**
     * Every carousel card seen by filterSnippetItems in exact-match mode is appended here. Only
     * buildTabSnippetList clears it first, so calls made through the customisation source append
     * to the existing cards.
     */
    val filteredItems: ArrayList<UniversalRvData>? = ArrayList()
    /**
     * A local source for buttonLD and universalRvDataLD, next to the repository's own LiveData.
     */
    val orderSummaryLiveData = MutableLiveData<Resource<GiftCardOrderSummaryApiData>>()

    /**
     * Stores the contact before the fetch because pollOrderStatus reads recipientContact. The
     * order summary the repository emits then reaches snippetResponseDataLD, which starts polling
     * while that mediator is observed.
     */
    fun updateRecipientContact(contact: String?) {
        recipientContact = contact
        repoPurchase.fetchOrderSummary(recipientContact, sourceId)
    }

    fun setCardId(cardId: String?) {
        requestData?.cardId = cardId
    }

    /** The card the user picked: its post body is the card id of the request. */
    override fun setCouponCode(code: String?) = setCardId(code)

    override fun setSearchQuery(q: String?) {
        selectedPostBody = q
    }

    /**
     * The amount is also read by couponCode and by onRefresh, which truncates it with toInt: 249.9
     * is sent as 249.
     */
    override fun setScrollProgress(progress: Float?) {
        requestData?.amount = progress
    }

    /**
     * Runs of CR, LF, tab or space become one space, and the ends are not trimmed: "Hi\n\n  you"
     * becomes "Hi you". A null or empty id is stored as it is.
     */
    override fun setTabId(id: String?) {
        requestData?.message = id?.takeIf { it.isNotEmpty() }?.let {
            whitespacePattern.matcher(it).replaceAll(" ")
        } ?: id
    }

    /**
     * The argument is treated as a greeting identifier. While isCardValid is false, the
     * description of the greeting with that identifier goes into the first text field and the
     * message. A null argument returns before the refresh signal.
     */
    override fun setErrorMessage(errorMessage: String?) {
        if (errorMessage == null) return
        if (isCardValid == false) {
            // Customisation data is preferred, and the first element of the tabs pair is the
            // fallback.
            val customisationResource = repoPurchase.customisationLD.value?.data
                ?: repoPurchase.customisationWithTabsLD.value?.data?.first

            customisationResource?.let { data ->
                val results = CollectionUtils.mapToRvData(data.results)
                // This is -1 when there is no text field. getOrNull then gives null, and no
                // greeting changes anything.
                val textFieldIndex = results.indexOfFirst { it is TextFieldType2Data }

                data.greetingsData?.forEach { greeting ->
                    if (greeting.identifier == errorMessage) {
                        (results.getOrNull(textFieldIndex) as? TextFieldType2Data)?.let { textFieldData ->
                            textFieldData.text?.text = greeting.description
                            // Passing the text through setTabId stores it in requestData.message
                            // with its whitespace collapsed.
                            setTabId(textFieldData.text?.text)
                        }
                    }
                }
            }
        }

        // postValue lets this run off the main thread. Observers get null as a bare signal.
        snippetRefreshLiveData.postValue(null)
    }

    /**
     * The flag is stored in isCardValid. A null value fails the "== false" check, so
     * setErrorMessage then treats it like true.
     */
    override fun setLoading(isLoading: Boolean?) {
        isCardValid = isLoading
    }

    /**
     * Returns the tab snippet first and then the filtered results. It records the tab marked
     * selected and narrows the carousel to that tab's cards.
     */
    fun buildTabSnippetList(
        resultSnippets: List<SnippetResponseData>?,
        tabSnippetData: BaseTabSnippet?
    ): ArrayList<UniversalRvData> {
        val items = ArrayList<UniversalRvData>()

        tabSnippetData?.let {
            it.tabConfig?.shouldNotShowTabRippleColor = true

            if (it is TabSnippetType6Data) {
                // The last non-empty subtitle stands in for tabs without one
                var commonSubtitle: TextData? = null
                // With subtitles "A", "" and "B", the tab with the empty subtitle shows "B".
                it.items?.forEach { item ->
                    if (!item.subtitleData?.text.isNullOrEmpty()) {
                        commonSubtitle = item.subtitleData
                    }
                }
                if (commonSubtitle != null) {
                    it.items?.forEach { item ->
                        item.dummyTitleData = item.titleData
                        item.dummySubtitleData =
                            item.subtitleData?.takeIf { subtitle -> !subtitle.text.isNullOrEmpty() } ?: commonSubtitle
                    }
                } else {
                    it.items?.forEach { item -> item.dummyTitleData = item.titleData }
                }
            }

            items.add(it)

            // When no tab is marked selected, selectedItemId keeps its earlier value.
            it.items?.firstOrNull { item -> item.isSelected == true }
                ?.let { tabItem ->
                    previousItemId = selectedItemId
                    selectedItemId = tabItem.id
                }
        }
        // Cleared here so that filterSnippetItems below refills it with this response's carousel
        // cards only.
        filteredItems?.clear()
        items.addAll(filterSnippetItems(resultSnippets, true))

        val horizontalSnapIndex =
            items.indexOfFirst { uniVerse -> uniVerse is HorizontalSnapRvData }

        // forceAdd is true, so buildTabItem does not skip the tab that was just marked selected.
        // It runs only when a carousel exists.
        tabSnippetData?.items?.firstOrNull { it.id == selectedItemId }?.let { itemTab ->
            if (ListUtils.safeGet(horizontalSnapIndex, items) as? HorizontalSnapRvData != null) {
                buildTabItem(horizontalSnapIndex, itemTab, true, items)
            }
        }

        return items
    }

    var previousItemId: String? = null
    override var selectedItemId: String? = null

    /** The video picked for the card; null while none is picked. */
    var pickedVideo: Any? = null

    override fun getVideoData(): Any? = pickedVideo

    /**
     * Maps the raw snippets and styles them by type. For carousel, tips, type-43 and type-77
     * snippets it also writes requestData, selectedPostBody, filteredItems and scroll positions.
     * With shouldExactMatch false, the carousel is left out of the result and none of its side
     * effects run.
     */
    fun filterSnippetItems(
        resultSnippets: List<*>?,
        shouldExactMatch: Boolean
    ): ArrayList<UniversalRvData> {
        val items = ArrayList<UniversalRvData>()
        CollectionUtils.mapToRvData(resultSnippets).forEach { snippet ->
            when (snippet) {
                is HorizontalSnapRvData -> {
                    if (!shouldExactMatch) {
                        return@forEach
                    }
                    // These two flags are set on the carousel before the selected card is looked
                    // up.
                    snippet.shouldUseCenterZoomLayoutManager = true
                    snippet.shouldAddDecoration = false

                    snippet.horizontalListItems?.filterIsInstance<ImageTextSnippetDataType8>()
                        ?.first {
                            it.isSelected == true
                        }?.let {
                            // The selected card's post body becomes the request's card id, and the
                            // carousel scrolls to that card's index.
                            requestData?.cardId = it.postBody
                            val itemIndex = snippet.horizontalListItems?.indexOf(it)
                            (snippet as? RvHelperItem)?.scrollData?.scrollToPos = itemIndex
                            // Passing the card's identifier fills the message from the matching
                            // greeting while isCardValid is false.
                            setErrorMessage(it.identifier)
                        }
                    // All carousel cards are stored here, whatever their tab, for buildTabItem to
                    // choose from.
                    snippet.horizontalListItems?.forEach {
                        filteredItems?.add(it)
                    }
                }

                is TipsSnippetDataType2 -> {
                    snippet.pillButtons?.first {
                        it.isSelected == true
                    }?.let {
                        // The selected pill's amount, converted to Float, becomes the request
                        // amount.
                        it.amount?.let { amount ->
                            requestData?.amount = amount.toFloat()
                        }
                    }
                }

                is CrystalSnippetDataType1 -> {
                    snippet.layoutConfigData = LayoutConfigData(
                        paddingStart = R.dimen.sushi_spacing_macro,
                        paddingEnd = R.dimen.sushi_spacing_macro
                    )
                    snippet.cardUIData = CardUIData(
                        ResourceUtils.getDimension(R.dimen.sushi_corner_radius_huge)
                    )
                }

                is TitleRvData -> {
                    snippet.layoutConfigData = LayoutConfigData(marginTop = R.dimen.sushi_spacing_femto)
                }
                is ImageTextSnippetDataType43 ->{
                    snippet.apply {
                        imageWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.size_244)
                        imageHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_244)
                        layoutConfigData = LayoutConfigData(
                            paddingStart = R.dimen.sushi_spacing_base,
                            paddingEnd = R.dimen.sushi_spacing_base,
                            paddingTop = R.dimen.sushi_spacing_base,
                            paddingBottom = R.dimen.sushi_spacing_base
                        )
                        // A snippet with an id is kept only when that id is the selected tab, and
                        // it is added here. return@forEach skips the add at the end of the loop so
                        // the snippet is not added twice. Snippets without an id fall through and
                        // are always kept.
                        if (id != null){
                            if (id == selectedItemId) {
                                selectedPostBody = postBody
                                items.add(snippet)
                            }
                            return@forEach
                        }
                    }
                }
                is V3ImageTextSnippetDataType77 ->{
                    snippet.apply {
                        if (id != null){
                            if (id == selectedItemId) {
                                selectedPostBody = postBody
                                items.add(snippet)
                            }
                            return@forEach
                        }
                    }
                }
                is ImageTextSnippetDataType48 -> {
                    snippet.shouldUseDecoration = false
                }
            }
            // Every other snippet, including the carousel in exact-match mode, is kept in its
            // original order.
            items.add(snippet)
        }

        return items
    }

    /** Starts polling the order's status in viewModelScope; it runs until the scope is cleared. */
    fun launchOrderStatusPolling(): Job = viewModelScope.launch { pollOrderStatus() }

    /**
     * Uses setValue, so it must run on the main thread.
     */
    fun resetPaging() {
        loadingLiveData.setValue(false)
        pageIndexLiveData.setValue(1)
    }

    /**
     * pollOrderStatus reads this, and updateRecipientContact sets it.
     */
    var recipientContact: String? = null

    /**
     * Selects a tab and returns the carousel it rebuilt. It returns null without changes when the
     * tab is already selected and forceAdd is false. The carousel is looked up at tabIndex in the
     * given items, then in the current list, then in snippetResponseDataLD's data.
     */
    override fun buildTabItem(
        tabIndex: Int,
        item: BaseTabSnippetItem,
        forceAdd: Boolean,
        items: ArrayList<UniversalRvData>?
    ): HorizontalSnapRvData? {
        if (selectedItemId == item.id && !forceAdd) return null
        val hScrollUniVerse =
            ListUtils.safeGet(tabIndex, items) as? UniversalRvData
                ?: ListUtils.safeGet(tabIndex, universalRvDataLD.value) as? UniversalRvData
                ?: ListUtils.safeGet(tabIndex, snippetResponseDataLD.value?.data) as? UniversalRvData
        val horizontalSnapRVData = hScrollUniVerse as? HorizontalSnapRvData

        previousItemId = selectedItemId
        selectedItemId = item.id
        // Clears the old selection before the carousel's children are replaced.
        horizontalSnapRVData?.horizontalListItems?.filterIsInstance<ImageTextSnippetDataType8>()
            ?.firstOrNull { it.isSelected == true }?.let {
                it.isSelected = false
            }

        val childItems = ArrayList<UniversalRvData>()
        // Tab id "9999" shows every card
        if (item.id == "9999") {
            filteredItems?.forEach { childItems.add(it) }
        } else {
            // Any other id keeps only the cards whose identifier equals the tab id. Every card
            // that is not type 8 is dropped.
            filteredItems?.forEach {
                val cardItem = it as? ImageTextSnippetDataType8
                if (cardItem?.identifier == item.id) {
                    childItems.add(it)
                }
            }
        }

        // The carousel's children are replaced even when no cards match, which leaves it empty.
        horizontalSnapRVData?.horizontalListItems = childItems
        // The first remaining card becomes selected and supplies the request's card id.
        horizontalSnapRVData?.horizontalListItems?.filterIsInstance<ImageTextSnippetDataType8>()
            ?.let { ListUtils.safeGet(0, it) as? ImageTextSnippetDataType8 }
            ?.let {
                requestData?.cardId = it.postBody
                it.isSelected = true
                val itemIndex = horizontalSnapRVData.horizontalListItems?.indexOf(it)
                (items?.get(tabIndex) as? RvHelperItem)?.scrollData?.scrollToPos = itemIndex
                setErrorMessage(it.identifier)
                val currentId = it.identifier
                val customisationResource = repoPurchase.customisationLD.value?.data
                    ?: repoPurchase.customisationWithTabsLD.value?.data?.first

                // Runs a non-exact filter of the customisation results to find the snippet whose
                // id is the card's identifier. That pass can overwrite the amount from a selected
                // tips pill and selectedPostBody from a matching type-43 or type-77 snippet.
                customisationResource?.let { data ->
                    filterSnippetItems(data.results, shouldExactMatch = false).forEach { snippet ->
                        if ((snippet as? RecyclerViewType)?.id == currentId) {
                            // Uses setValue, so it must run on the main thread.
                            selectedTabLiveData.setValue(Pair(previousItemId ?: "", snippet))
                        }
                    }
                }
            }

        return horizontalSnapRVData
    }

    /**
     * Later puts overwrite earlier ones: post-body JSON first, then the request fields, then the
     * init query params. For example, post body {"amount":100} with a request amount of 250.7
     * sends 250, unless the init params carry "amount".
     */
    override fun onRefresh(data: GenericRefreshData?) {
        val queryParams = HashMap<String, Any?>()
        data?.postBody?.let { postBody ->
            queryParams.putAll(WalletKitUtils.parseJsonMap(postBody))
        }

        queryParams["card_id"] = requestData?.cardId
        // The key stays in the map with a null value when no amount is set.
        queryParams["amount"] = requestData?.amount?.toInt()
        queryParams["message"] = requestData?.message

        initModel?.queryParams?.let {
            queryParams.putAll(it)
        }

        repoPurchase.fetchCustomisationWithHistory(sourceId, queryParams, pagePath)
    }

    /**
     * Each mediator takes the value of whichever source emitted last. Sources are only delivered
     * while a mediator has an active observer, so none of these callbacks runs during
     * construction.
     */
    init {
        snippetResponseDataLD = MediatorLiveData<Resource<ArrayList<UniversalRvData>>>().apply {
            // The pair's first element is the customisation response and its second is the tab
            // snippet.
            addSource(repoPurchase.customisationWithTabsLD) {
                value = Resource(
                    it.status,
                    buildTabSnippetList(it.data?.first?.results, it.data?.second as? BaseTabSnippet),
                    it.message
                )
            }
            addSource(repoPurchase.orderSummaryLD) {
                value = Resource(it.status, toUniversalRvList(it.data?.results), it.message)
                // Every emission, whatever its status, launches another polling job.
                launchOrderStatusPolling()
            }
        }
        loadingLiveData = MutableLiveData<Boolean>()
        pageIndexLiveData = MutableLiveData<Int>()
        selectedTabLiveData = MutableLiveData<Pair<String, UniversalRvData>>()
        snippetRefreshLiveData = MutableLiveData<Void>()
        titleLDField = MediatorLiveData<String>().apply {
            addSourceObserver(repoPurchase.customisationLD) {
                value = it.data?.title
            }
            addSource(repoPurchase.customisationWithTabsLD) {
                value = it.data?.first?.title
            }
        }
        // The bottom button follows the customisation, list, order-summary, details and tabs
        // sources, in whatever order they emit.
        buttonLD = MediatorLiveData<ButtonData>().apply {
            addSourceObserver(repoPurchase.customisationLD) { value = it.data?.bottomButton }
            addSourceObserver(repoPurchase.giftCardListLD) { value = it.data?.bottomButton }
            addSourceObserver(orderSummaryLiveData) { value = it.data?.bottomButton }
            addSourceObserver(repoPurchase.giftCardDetailsLD) { value = it.data?.bottomButton }
            addSource(repoPurchase.customisationWithTabsLD) { value = it.data?.first?.bottomButton }
        }
        billboardLDField = MediatorLiveData<SearchData.BillBoardInfo>().apply {
            addSourceObserver(repoPurchase.customisationLD) { value = it.data?.billBoardInfo }
            addSource(repoPurchase.customisationWithTabsLD) { value = it.data?.first?.billBoardInfo }
        }
        pageBgColorLDField = MediatorLiveData<ColorData>().apply {
            addSourceObserver(repoPurchase.customisationLD) {
                value = it.data?.bgColor
            }
            addSource(repoPurchase.customisationWithTabsLD) {
                value = it.data?.first?.bgColor
            }
        }
        universalRvDataLD = MediatorLiveData<ArrayList<UniversalRvData>>().apply {
            addSourceObserver(repoPurchase.customisationLD) { resource ->
                when {
                    resource.isLoading() -> {
                        value = null
                    }
                    resource.isSuccess() -> {
                        // Set before filtering, so the setErrorMessage calls made while filtering
                        // leave the message unchanged.
                        isCardValid = true
                        value = filterSnippetItems(resource.data?.results, true)
                    }
                    resource.isError() -> {
                        pageIndexLiveData.setValue(1)
                        value = null
                    }
                }
            }
            addSourceObserver(repoPurchase.giftCardListLD) { resource ->
                when {
                    resource.isLoading() -> {
                        value = null
                        resetPaging()
                    }
                    resource.isSuccess() -> {
                        value = filterSnippetItems(resource.data?.items, true)
                        // A missing next-page URL makes pagePath null and ends paging.
                        pagePath = resource.data?.actions?.nextPage?.url
                        isInitialLoadDone = pagePath != null
                    }
                    resource.isError() -> {
                        pageIndexLiveData.setValue(1)
                        value = null
                    }
                }
            }
            addSourceObserver(orderSummaryLiveData) { resource ->
                when {
                    resource.isLoading() -> {
                        value = null
                        resetPaging()
                    }
                    resource.isSuccess() -> {
                        value = toUniversalRvList(resource.data?.results)
                    }
                    resource.isError() -> {
                        pageIndexLiveData.setValue(1)
                        value = null
                    }
                }
            }
            addSourceObserver(repoPurchase.giftCardDetailsLD) { resource ->
                when {
                    resource.isLoading() -> {
                        value = null
                        resetPaging()
                    }
                    resource.isSuccess() -> {
                        // A loaded page clears the error state (null hides the landing page's no-content view).
                        pageIndexLiveData.setValue(null)
                        value = toUniversalRvList(resource.data?.results)
                        // Details responses carry their next-page URL under pagination instead of
                        // actions.
                        pagePath = resource.data?.pagination?.nextPage?.url
                        isInitialLoadDone = pagePath != null
                    }
                    resource.isError() -> {
                        pageIndexLiveData.setValue(1)
                        value = null
                    }
                }
            }
        }
        headerLD = MediatorLiveData<HeaderData>().apply {
            addSourceObserver(repoPurchase.customisationLD) { value = it.data?.header }
            // A list emission clears the header.
            addSourceObserver(repoPurchase.giftCardListLD) { value = null }
            addSource(repoPurchase.customisationWithTabsLD) { response ->
                value = response.data?.first?.header
            }
        }
        headerDataLD = MediatorLiveData<GiftCardHeaderData>().apply {
            addSourceObserver(repoPurchase.giftCardDetailsLD) {
                value = it.data?.header
            }
        }
    }

    companion object {
        /**
         * Uses no view-model state. Type-43 images are sized 220 here, against 244 in
         * filterSnippetItems.
         */
        fun toUniversalRvList(resultSnippets: List<*>?): ArrayList<UniversalRvData> {
            val universalRVData = ArrayList<UniversalRvData>()
            CollectionUtils.mapToRvData(resultSnippets).forEach {
                when (it) {
                    is ImageTextSnippetDataType43 -> {
                        it.imageWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.size_220)
                        it.imageHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_220)
                    }
                    is ZOrderHistorySnippetType1Data -> {
                        it.elevationRequired = false
                    }
                }
                universalRVData.add(it)
            }
            return universalRVData
        }

        @JvmStatic
        fun trackOnce(trackingData: BaseTrackingData?) {
            trackingData?.let {
                if (!it.isTracked) {
                    if (co.touchlab.kermit.h_2.b != null) {
                        AtomicInitConfig.trackingProvider.trackView(it)
                    }
                    trackingData.isTracked = true
                }
            }
        }
    }

    /**
     * Initialised after the init block, so code that runs during construction must not reach
     * setTabId.
     */
    private val whitespacePattern =
        Pattern.compile("[\r\n\t ]+")

    class PurchaseGiftVMFactory(
        private val repoPurchase: GiftCardRepository,
        private val initModel: PurchaseGiftCardActivity.InitModel?,
        private val sourceId: String?,
        private val serviceType: String
    ) : ViewModelProvider.Factory {
        // modelClass is not checked. The unchecked cast returns this view model for any requested
        // class.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PurchaseGiftVMImpl(repoPurchase, initModel, sourceId, serviceType) as T
        }
    }
}

/*
 * Keeps the id and source of the last fetch so fetchData can fetch the same card again. The
 * repository's resultLD is observed from construction until onCleared, and its results reach
 * onDataFetched. setScratchCardData splits one card object into several LiveData streams that the
 * screen observes. loaderLD turns true when a fetch starts and false when data arrives.
 */
package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.base.callbacks.UiCallbackDispatcher
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.commons.network.Resource
import com.zomato.kits.zcommonscore.base.views.BaseCommonsKitViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * View model of the first scratch card details screen. A fetch by id goes through the
 * repository, whose result comes back to onDataFetched; data given directly is set the same way.
 */
class DetailedScratchCardViewModel(private val repo: DetailedScratchCardRepository) :
    BaseCommonsKitViewModel(), DetailedScratchCardViewModelInterface {

    /**
     * Set by fetchScratchCard and read by fetchData; id stays null until a fetch by id, so a
     * screen given data directly never refetches.
     */
    private var id: Int? = null
    private var src: String? = null
    /**
     * The last data set, fetched or given directly; getScratchCardData and getRevealAnimationImage
     * read it.
     */
    private var currentData: DetailedScratchCardData? = null

    val overlayLiveData: MutableLiveData<NitroOverlayData?> = MutableLiveData()

    /** Set true once the card is scratched. */
    @JvmField
    val scratchCompleted: MutableLiveData<Boolean> = MutableLiveData()

    /** Set true to let taps and swipes work again. */
    val triggerFlag: MutableLiveData<Boolean> = MutableLiveData()

    private val pageLoadedLD: MutableLiveData<Boolean> = MutableLiveData()
    private val snippetDataLD: MutableLiveData<Any?> = MutableLiveData()
    private val bottomCardItemsLD: MutableLiveData<List<UniversalRvData>?> = MutableLiveData()
    private val bottomSheetDataLD: MutableLiveData<GenericBottomSheetData> = MutableLiveData()
    private val loaderLD: MutableLiveData<Boolean> = MutableLiveData()
    private val successActionLD: MutableLiveData<Pair<ScratchSnippetData?, ActionItemData?>?> = MutableLiveData()

    // Loading, error with retry and success of the repository's fetch; an empty result is skipped.
    private val resultObserver = Observer<Resource<DetailedScratchCardData?>?> { resource ->
        resource?.let { UiCallbackDispatcher(this, 4).invoke(it) }
    }

    init {
        // observeForever has no lifecycle owner, so this observer stays attached until it is
        // removed explicitly.
        repo.resultLD.observeForever(resultObserver)
    }

    override fun onCleared() {
        // Without this removal, the repository's LiveData would keep a reference to this view
        // model and keep delivering results to it after it is cleared.
        repo.resultLD.removeObserver(resultObserver)
        super.onCleared()
    }

    override fun fetchScratchCard(id: Int, src: String?) {
        this.id = id
        this.src = src
        fetchData()
    }

    /** Fetches the card again with the id and source of the last fetch; without an id nothing is fetched. */
    fun fetchData() {
        // Reading id once into a local gives the coroutine a non-null value that later
        // fetchScratchCard calls cannot change.
        val cardId = id ?: return
        loaderLD.value = true
        viewModelScope.launch(DetailedScratchCardViewModelV2.CoroutineErrorHandler(CoroutineExceptionHandler.Key)) {
            // The call returns nothing here; its result arrives through repo.resultLD and the
            // observer above.
            repo.fetchLoyaltyReward(cardId, src)
        }
    }

    fun onDataFetched(data: DetailedScratchCardData?) {
        // The loader is hidden before the card streams update.
        loaderLD.value = false
        setScratchCardData(data)
    }

    override fun setScratchCardData(data: DetailedScratchCardData?) {
        currentData = data
        // Null data marks the page as not loaded.
        pageLoadedLD.value = data != null
        snippetDataLD.value = data?.snippetData?.snippetData
        // A pair is posted even when data is null, as (null, null), so observers also learn of a
        // clear.
        successActionLD.value = Pair(data?.snippetData, data?.successActionData)
        // Null data posts null, while data without bottom snippets posts an empty list, so an
        // observer can tell a clear from a card with no snippets.
        bottomCardItemsLD.value = data?.let { it.bottomSnippetList ?: emptyList() }
        // A sheet is posted only when present, so missing sheet data leaves the previous sheet
        // value in place.
        data?.bottomSheetData?.let { bottomSheetDataLD.value = it }
    }

    override fun getScratchCardData(): DetailedScratchCardData? = currentData

    override fun getRevealAnimationImage(): ImageData? = currentData?.cardBgAnimation

    override fun getPageLoadedLD(): LiveData<Boolean> = pageLoadedLD

    override fun getSnippetDataLD(): LiveData<Any?> = snippetDataLD

    override fun getSuccessActionLD(): LiveData<Pair<ScratchSnippetData?, ActionItemData?>?> = successActionLD

    override fun getBottomCardItemsLD(): LiveData<List<UniversalRvData>?> = bottomCardItemsLD

    /**
     * Shares scratchCompleted, so setting that to true is what ends the shimmer.
     */
    override fun getStopShimmerLD(): LiveData<Boolean> = scratchCompleted

    override fun getNitroOverlayLD(): LiveData<NitroOverlayData?> = overlayLiveData

    override fun getBottomSheetDataLD(): LiveData<GenericBottomSheetData> = bottomSheetDataLD

    override fun getLoaderLD(): LiveData<Boolean> = loaderLD

    /**
     * Backed by triggerFlag, so setting it to true lets taps and swipes work again.
     */
    override fun getResetSwipeLD(): LiveData<Boolean> = triggerFlag

    /**
     * Ignores modelClass and always builds this view model around the given repository.
     */
    class Factory(private val repo: DetailedScratchCardRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DetailedScratchCardViewModel(repo) as T
        }
    }
}

/*
 * Holds a detailed scratch card screen's state and fills the V2 contract's LiveData from one
 * DetailedScratchCardData. updateData stores the data and publishes each field at once.
 * fetchLoyaltyReward starts a repository call, and whenever the repository's result emits, the two
 * container mediators republish from the stored data. A factory builds the view model with its
 * repository, and a custom handler logs coroutine failures.
 */
package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.h_2
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData.BottomContainerData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData.TopContainerData
import com.zomato.android.zcommons.utils.createNoInternetOverlay
import com.zomato.kits.zcommonscore.base.views.BaseCommonsKitViewModel
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardPageHeaderData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ticketnew.android.ui.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DetailedScratchCardViewModelV2(private val repo: DetailedScratchCardRepository) :
    BaseCommonsKitViewModel(), DetailedScratchCardViewContractV2 {

    /**
     * Backs scratchCardData and bottomSheetData. Only updateData sets it, so both read null until
     * that first call.
     */
    private var currentData: DetailedScratchCardData? = null

    override val scratchCardData: DetailedScratchCardData?
        get() = currentData

    /**
     * Plain property set only by updateData, as is bgImage. Neither is observable, so readers must
     * read them after updateData.
     */
    override var scratchThreshold: Int? = null

    override var bgImage: ImageData? = null

    override val bottomSheetData: GenericBottomSheetData?
        get() = currentData?.bottomSheetData

    override val bottomContainerLD: MediatorLiveData<BottomContainerData?> = MediatorLiveData()

    override val topContainerLD: MediatorLiveData<TopContainerData?> = MediatorLiveData()

    override val itemsLD: MutableLiveData<List<UniversalRvData>?> = MutableLiveData()

    override val pageHeaderLD: MutableLiveData<ScratchCardPageHeaderData?> = MutableLiveData()

    override val shouldHideCrossLD: MutableLiveData<Boolean?> = MutableLiveData()

    override val bottomButtonLD: MutableLiveData<ButtonData?> = MutableLiveData()

    override val titleLD: MutableLiveData<TextData?> = MutableLiveData()

    override val bgAnimationLD: MutableLiveData<ImageData?> = MutableLiveData()

    override val cardFlagLD: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * Set to the no-internet overlay on every updateData call.
     */
    override val nitroOverlayLD: MutableLiveData<NitroOverlayData?> = MutableLiveData()

    override val successActionLD: MutableLiveData<Pair<ScratchSnippetData?, ActionItemData?>?> =
        MutableLiveData()

    /**
     * Both lambdas ignore the emitted value and republish fields of currentData. A fetch therefore
     * shows only the data that updateData has already stored.
     */
    init {
        bottomContainerLD.addSourceObserver(repo.resultLD) {
            // This is the only place cardFlagLD is written.
            cardFlagLD.setValue(currentData?.shouldOpenTopContainerOnInit)
            bottomContainerLD.setValue(currentData?.bottomContainerData)
        }
        topContainerLD.addSourceObserver(repo.resultLD) {
            topContainerLD.setValue(currentData?.topContainerData)
        }
    }

    /**
     * Replaces currentData and pushes every field with setValue, so it must run on the main
     * thread. With null data, every LiveData is cleared except three: nitroOverlayLD still gets
     * the overlay, successActionLD gets a pair of nulls, and itemsLD depends on curateSnippets.
     */
    override fun updateData(data: DetailedScratchCardData?) {
        currentData = data
        nitroOverlayLD.setValue(createNoInternetOverlay())
        bottomContainerLD.setValue(data?.bottomContainerData)
        topContainerLD.setValue(data?.topContainerData)
        successActionLD.setValue(Pair(data?.snippetData, data?.successActionData))
        bgImage = data?.bgImage
        scratchThreshold = data?.scratchThreshold
        shouldHideCrossLD.setValue(data?.shouldHideCross)
        pageHeaderLD.setValue(data?.pageHeaderData)
        // Bottom snippets fall back to the bottom sheet items and get tighter spacing
        itemsLD.setValue(h_2.b?.let {
            ClickActionDispatch.curateSnippets(it, currentData?.bottomSnippetList ?: currentData?.bottomSheetData?.items).apply {
                forEach {
                    // The loop changes the returned items in place before they are published. Each
                    // matching item has its existing layout config replaced, not merged.
                    if (it is TextSnippetType3Data) {
                        it.verticalSubtitleContainerLayoutConfigData = LayoutConfigData(
                            marginBottom = R.dimen.sushi_spacing_micro
                        )
                    } else if (it is V2ImageTextSnippetDataType14) {
                        it.layoutConfig = LayoutConfigData(
                            marginTop = R.dimen.sushi_spacing_micro,
                            marginEnd = R.dimen.sushi_spacing_base,
                            marginStart = R.dimen.sushi_spacing_base,
                        )
                    }
                }
            }
        })
        // The title and the bottom button come only from the bottom sheet data.
        titleLD.setValue(currentData?.bottomSheetData?.header?.title)
        bottomButtonLD.setValue(currentData?.bottomSheetData?.bottomButton)
        bgAnimationLD.setValue(data?.cardBgAnimation)
    }

    /**
     * Nothing is returned. The result arrives through repo.resultLD and the mediators, and the job
     * is cancelled with viewModelScope.
     */
    override fun fetchLoyaltyReward(id: Int, src: String?) {
        // Passing CoroutineExceptionHandler.Key makes this element take the handler slot in the
        // coroutine context.
        viewModelScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler.Key)) {
            repo.fetchLoyaltyReward(id, src)
        }
    }

    // Logs coroutine failures other than cancellation
    class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation is expected when the scope ends, so only other failures are logged.
            if (exception !is CancellationException) {
                AtomicContextHolder.logException(exception)
            }
        }
    }

    /**
     * Returns a DetailedScratchCardViewModelV2 whatever modelClass is requested, so it must only
     * be used for that class.
     */
    class ViewModelFactory(private val repo: DetailedScratchCardRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DetailedScratchCardViewModelV2(repo) as T
        }
    }
}

package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.kits.zcommonscore.base.interfaces.BaseViewModelInterface
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData

/**
 * What the first scratch card details screen reads from its view model: the card data, set
 * directly or fetched by id, and the streams its views observe.
 */
interface DetailedScratchCardViewModelInterface : BaseViewModelInterface {

    /** Starts the fetch and returns at once; the result arrives on the streams below. */
    fun fetchScratchCard(id: Int, src: String?)

    /** Null clears the card and its items. */
    fun setScratchCardData(data: DetailedScratchCardData?)

    fun getScratchCardData(): DetailedScratchCardData?

    /** The animation played when the card is revealed. */
    fun getRevealAnimationImage(): ImageData?

    /** True once card data is there. */
    fun getPageLoadedLD(): LiveData<Boolean>

    /** The card's snippet data. */
    fun getSnippetDataLD(): LiveData<Any?>

    /** The card to draw and the action to run once it is scratched. */
    fun getSuccessActionLD(): LiveData<Pair<ScratchSnippetData?, ActionItemData?>?>

    /** The snippets under the card; null when the card data is cleared. */
    fun getBottomCardItemsLD(): LiveData<List<UniversalRvData>?>

    /** True once the card is scratched, which ends the shimmer. */
    fun getStopShimmerLD(): LiveData<Boolean>

    fun getNitroOverlayLD(): LiveData<NitroOverlayData?>

    /** A sheet to show over the card. */
    fun getBottomSheetDataLD(): LiveData<GenericBottomSheetData>

    /** True while the overlay (loading or retry) is to be shown. */
    fun getLoaderLD(): LiveData<Boolean>

    /** True when taps and swipes on the screen are to work again. */
    fun getResetSwipeLD(): LiveData<Boolean>
}

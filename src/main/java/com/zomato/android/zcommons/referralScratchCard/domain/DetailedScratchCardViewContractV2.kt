/*
 * Describes the same screen state and calls as the first contract, plus bottom sheet content. It
 * adds bottomSheetData and LiveData for a bottom button, a title and a background animation. Plain
 * properties are snapshots taken when the data is set, while LiveData fields are what the screen
 * observes. An implementer must also handle tracking, through the commons kit tracking listener.
 */
package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData.BottomContainerData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData.TopContainerData
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardPageHeaderData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData

interface DetailedScratchCardViewContractV2 : CommonsKitTrackingListener {

    val bgImage: ImageData?

    val scratchCardData: DetailedScratchCardData?

    val scratchThreshold: Int?

    val bottomSheetData: GenericBottomSheetData?

    val itemsLD: MutableLiveData<List<UniversalRvData>?>

    val bottomContainerLD: MediatorLiveData<BottomContainerData?>

    val topContainerLD: MediatorLiveData<TopContainerData?>

    /**
     * In DetailedScratchCardViewModelV2 this is set from the data's shouldOpenTopContainerOnInit,
     * and only when the repository result emits.
     */
    val cardFlagLD: MutableLiveData<Boolean?>

    val pageHeaderLD: MutableLiveData<ScratchCardPageHeaderData?>

    val shouldHideCrossLD: MutableLiveData<Boolean?>

    /**
     * Pairs the scratch snippet with the action to run on success, and either may be null.
     */
    val successActionLD: MutableLiveData<Pair<ScratchSnippetData?, ActionItemData?>?>

    /**
     * In DetailedScratchCardViewModelV2 this and titleLD are taken from the bottom sheet data's
     * bottom button and header title.
     */
    val bottomButtonLD: MutableLiveData<ButtonData?>

    val titleLD: MutableLiveData<TextData?>

    val bgAnimationLD: MutableLiveData<ImageData?>

    val nitroOverlayLD: LiveData<NitroOverlayData?>

    fun updateData(data: DetailedScratchCardData?)

    fun fetchLoyaltyReward(id: Int, src: String?)

}

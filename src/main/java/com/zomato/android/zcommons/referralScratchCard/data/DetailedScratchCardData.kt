package com.zomato.android.zcommons.referralScratchCard.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardPageHeaderData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData
import java.io.Serializable

/**
 * The scratch card details page: the card, the texts above and below it, what happens once it is scratched, and
 * the snippets under it.
 */
data class DetailedScratchCardData(
    @field:SerializedName("snippet_data") @field:Expose
    val snippetData: ScratchSnippetData? = null,
    @field:SerializedName("success_action") @field:Expose
    val successActionData: ActionItemData? = null,
    @field:SerializedName("top_container") @field:Expose
    val topContainerData: TopContainerData? = null,
    @field:SerializedName("bottom_container") @field:Expose
    val bottomContainerData: BottomContainerData? = null,
    @field:SerializedName("should_open_top_container_on_init") @field:Expose
    val shouldOpenTopContainerOnInit: Boolean? = null,
    @field:SerializedName("bg_image") @field:Expose
    val bgImage: ImageData? = null,
    @field:SerializedName("card_bg_animation") @field:Expose
    val cardBgAnimation: ImageData? = null,
    @field:SerializedName("scratch_threshold") @field:Expose
    val scratchThreshold: Int? = null,
    @field:SerializedName("should_hide_cross") @field:Expose
    val shouldHideCross: Boolean? = null,
    @field:SerializedName("page_header") @field:Expose
    val pageHeaderData: ScratchCardPageHeaderData? = null,
    @field:SerializedName("bottom_sheet") @field:Expose
    val bottomSheetData: GenericBottomSheetData? = null,
    @field:SerializedName("bottom_snippets") @field:Expose
    val bottomSnippetList: List<UniversalRvData>? = null,
) : Serializable {

    /** The response envelope. */
    data class Container(
        @field:SerializedName("response") @field:Expose
        val response: DetailedScratchCardData? = null,
    ) : Serializable

    /** Texts shown over the card. */
    data class TopContainerData(
        @field:SerializedName("title") @field:Expose
        val titleData: TextData? = null,
        @field:SerializedName("subtitle") @field:Expose
        val subtitleData: TextData? = null,
        @field:SerializedName("subtitle2") @field:Expose
        val subtitle2Data: TextData? = null,
    ) : Serializable

    /** Texts and button under the card. */
    data class BottomContainerData(
        @field:SerializedName("title") @field:Expose
        val titleData: TextData? = null,
        @field:SerializedName("subtitle") @field:Expose
        val subtitleData: TextData? = null,
        @field:SerializedName("subtitle2") @field:Expose
        val subtitle2Data: TextData? = null,
        @field:SerializedName("button") @field:Expose
        val button: ButtonData? = null,
    ) : Serializable
}

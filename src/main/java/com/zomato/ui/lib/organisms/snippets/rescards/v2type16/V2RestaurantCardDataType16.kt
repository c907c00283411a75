/*
 * Holds the Gson-mapped data for the card. Each field is read from the snake_case key in its
 * SerializedName and defaults to null when the key is absent. The title, subtitle, info and
 * sub-info sections share TitleContainerData, while the secondary subtitle and rating have their
 * own types.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.NudgeInfoData
import java.io.Serializable

/**
 * Copies made with copy() share these container objects, so changing a nested field such as
 * hasAnimated shows through every copy.
 */
data class ZV2ResCardData16(
    @SerializedName("top_container") @Expose val topContainerData: TopContainerData? = null,
    @SerializedName("title_container") @Expose val titleContainerData: TitleContainerData? = null,
    @SerializedName("subtitle_container") @Expose val subtitleContainerData: TitleContainerData? = null,
    @SerializedName("secondary_subtitle_container") @Expose val secondarySubtitleContainerData: SecondarySubtitleContainerData? = null,
    @SerializedName("info_container") @Expose val infoContainerData: TitleContainerData? = null,
    @SerializedName("sub_info_container") @Expose val subInfoContainerData: TitleContainerData? = null,
    @SerializedName("rating_container") @Expose val ratingContainerData: RatingContainerData? = null,
    @SerializedName("nudge_info") @Expose val nudgeInfoData: NudgeInfoData? = null,
    @SerializedName("impression_action") @Expose val impressionAction: ActionItemData? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("show_shimmer_on_views") @Expose val shimmerViewIds: List<String>? = null
) : BaseSnippetData(), Identifiable, UniversalRvData, Serializable

/** The name the layout parser uses for this card. */
typealias V2RestaurantCardDataType16 = ZV2ResCardData16

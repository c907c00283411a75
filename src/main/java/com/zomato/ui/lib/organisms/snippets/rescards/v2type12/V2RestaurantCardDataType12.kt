package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.NudgeInfoData
import java.io.Serializable

/**
 * Gson model of the type-12 restaurant card ("v2_res_snippet_type_12"). Lists turn it into a
 * [ZV2ResCardData12] before rendering.
 */
class V2RestaurantCardDataType12(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,

    @Expose
    @SerializedName("subtitle_button")
    val subtitleButton: ButtonData? = null,

    @Expose
    @SerializedName("rating_container")
    val ratingContainer: RatingContainerData? = null,

    @Expose
    @SerializedName("top_container")
    val topContainer: TopContainerData? = null,

    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainerData? = null,

    @Expose
    @SerializedName("bottom_container_items")
    val bottomContainerItems: List<BottomContainerData>? = null,

    @Expose
    @SerializedName("additional_info")
    val additionalInfo: BottomContainerData? = null,

    @Expose
    @SerializedName("bg_media")
    val bgMedia: BgMediaData? = null,

    @Expose
    @SerializedName("info_container")
    val infoContainer: InfoContainerData? = null,

    @Expose
    @SerializedName("nudge_info")
    val nudgeInfo: NudgeInfoData? = null,

    @Expose
    @SerializedName("content_description")
    val contentDescription: AccessibilityVoiceOverData? = null,

    @Expose
    @SerializedName("layout_config")
    val layoutConfig: LayoutConfigData? = null
) : BaseSnippetData(), UniversalRvData, Serializable

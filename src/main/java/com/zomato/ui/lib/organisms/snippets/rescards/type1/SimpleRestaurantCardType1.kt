package com.zomato.ui.lib.organisms.snippets.rescards.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import java.io.Serializable

/** Gson model of the simple type-1 restaurant card, bound by the shared restaurant card binder. */
data class SimpleRestaurantCardType1(
    @Expose @SerializedName("is_ad") override val isAd: Boolean = false,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("title") override val title: TextData? = null,
    @Expose @SerializedName("image_top_tag") override val imageTopTagText: TagData? = null,
    @Expose @SerializedName("subtitle") override val subtitle: TextData? = null,
    @Expose @SerializedName("right_info_title") override val rightInfoTitle: TextData? = null,
    @Expose @SerializedName("subtitle2") override val subtitle2: TextData? = null,
    @Expose @SerializedName("info_title") override val infoTitle: TextData? = null,
    @Expose @SerializedName("right_bottom_feature_image") override val rightBottomFeatureImage: ImageData? = null,
    @Expose @SerializedName("rating") override val rating: RatingData? = null,
    @Expose @SerializedName("rating_snippets") override val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("is_inactive") override val isInActive: Boolean = false,
    @Expose @SerializedName("right_toggle_button") override val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_action") val secondaryClickAction: ActionItemData? = null,
) : BaseSnippetData(), ZResCardBaseData, UniversalRvData, Serializable

/*
 * Gson model for one rating item: title, subtitle, an optional header container, a rating snippet,
 * an id and a click action. Tracking data comes from BaseTrackingData.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import java.io.Serializable

data class RatingItemData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("header_container")
    @Expose
    val headerContainer: ContainerData? = null,

    @SerializedName("rating_snippet")
    @Expose
    val ratingSnippetData: RatingSnippetItemData? = null,

    @SerializedName("id")
    @Expose
    override val id: String? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?

) : BaseTrackingData(), Serializable, TitledItem, HasBgColor, Identifiable, BackgroundColorItem

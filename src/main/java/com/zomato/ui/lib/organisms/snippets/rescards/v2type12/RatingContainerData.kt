package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The rating row of the type-12 restaurant card: a rating item and a button to its right. */
class RatingContainerData(
    @Expose
    @SerializedName("rating")
    val ratingData: RatingSnippetItemData? = null,

    @Expose
    @SerializedName("right_button")
    val rightButton: ButtonData? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable

/*
 * Gson model for a rider rating snippet, filled from the JSON keys in each SerializedName. It
 * implements BaseSnippetData, UniversalRvData and RvDataHelper so it can be passed wherever those
 * types are expected.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class RiderRatingSnippetData(
    @field:SerializedName("title")
    @field:Expose
    val title: TextData?,

    @field:SerializedName("subtitle1")
    @field:Expose
    val subtitle: TextData?,

    @field:SerializedName("rating")
    @field:Expose
    var rating: RatingData?,

    @field:SerializedName("rate_items")
    @field:Expose
    val rateItems: List<FeedbackRateItem>?,

    @field:SerializedName("post_params")
    @field:Expose
    val postParams: String?,

    @field:SerializedName("reset_button")
    @field:Expose
    var resetButton: ButtonData?
) : BaseSnippetData(), UniversalRvData, RvDataHelper

package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * The rating row of the type-13 restaurant card: a rating and a button, split by a separator in a
 * bordered box; with alignment "right", a compact rating and subtitle on the right instead.
 */
class RatingContainerData(
    @Expose
    @SerializedName("rating")
    val ratingData: RatingSnippetItemData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,

    @Expose
    @SerializedName("right_button")
    val rightButton: ButtonData? = null,

    @Expose
    @SerializedName("separator_color")
    val separatorColor: ColorData? = null,

    @Expose
    @SerializedName("border")
    val border: Border? = null,

    @Expose
    @SerializedName("alignment")
    val alignment: TextData.ALIGNMENT? = null
) : BaseTrackingData(), Serializable

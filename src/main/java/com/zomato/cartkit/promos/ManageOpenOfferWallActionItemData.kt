package com.zomato.cartkit.promos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The payload of an "open_offer_wall" action: the post body the offer wall is opened with. */
data class ManageOpenOfferWallActionItemData(
    @Expose @SerializedName("post_body") val postBody: String? = null
) : Serializable

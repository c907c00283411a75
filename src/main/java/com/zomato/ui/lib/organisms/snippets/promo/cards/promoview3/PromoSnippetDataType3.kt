package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.VoucherRvData
import java.io.Serializable

/**
 * Gson model of this snippet: its [topContainer] (the code shown, tracked on a tap, and the
 * accordion a tap opens or closes); the common snippet fields come from the base.
 */
class PromoSnippetDataType3(
    @SerializedName("top_container")
    @Expose
    val topContainer: PromoSnippetType3TopContainer? = null,
) : VoucherRvData(), Serializable {

    /** Cleared once a "know more" tap has been handed to the interaction. */
    var isRebinded: Boolean = false
}

/** The top part of the promo: the code it shows and its accordion. */
data class PromoSnippetType3TopContainer(
    @SerializedName("display_code")
    @Expose
    val displayCode: String? = null,
    @SerializedName("accordian_data")
    @Expose
    val accordianData: PromoSnippetType3AccordianData? = null,
) : Serializable

/** Whether the promo's accordion is open; a tap flips it, an unset state opens it. */
data class PromoSnippetType3AccordianData(
    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = null,
) : Serializable

/*
 * Holds an item's id, preselected quantity and quantity limit, parsed by Gson, plus two price
 * strings.
 */
package com.zomato.ui.lib.organisms.snippets.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class InterstitialItemConfig(
        @SerializedName("id") @Expose
        val id: String? = null,

        @SerializedName("preselection_quantity") @Expose
        val preselectionQuantity: Int? = null,

        @SerializedName("limit_config") @Expose
        var limitConfig: LimitConfig? = null,

        var price: String? = null,
        var discountPrice: String? = null
) : BaseTrackingData(), Serializable

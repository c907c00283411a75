/*
 * Describes a recycler-list item by item and store id, with overlay data and a CartItemData for
 * customisation preselection.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Unlike BaseOrderItemData, it is not Serializable, and itemId is its only var property.
 */
data class CSAOItemData(
        @SerializedName("item_id") @Expose
        var itemId: String? = null,

        @SerializedName("store_id") @Expose
        val storeId: Int? = null,

        @SerializedName("overlay_data") @Expose
        val overlayData: CSAOOverlayData? = null,

        @SerializedName("customisation_preselection") @Expose
        val customisationPreselection: CartItemData? = null
) : UniversalRvData, RvDataHelper

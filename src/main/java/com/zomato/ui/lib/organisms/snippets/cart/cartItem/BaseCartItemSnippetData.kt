/*
 * Pairs an order item's identity under "item_config" with its cart display data under "data" as
 * one recycler-list entry.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Data-class equality compares itemConfig by reference, because BaseOrderItemData overrides no
 * equals.
 */
data class BaseCartItemSnippetData(
        @SerializedName("item_config") @Expose
        val itemConfig: BaseOrderItemData? = null,

        @SerializedName("data") @Expose
        val data: CartItemSnippetDataType1? = null
) : BaseTrackingData(), UniversalRvData, RvDataHelper

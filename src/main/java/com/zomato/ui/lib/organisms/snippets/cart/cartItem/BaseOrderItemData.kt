/*
 * Holds an ordered item's ids plus its customisation, store and version details, parsed by Gson.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads item_id from "item_id" or "id" but writes "item_id", and uuid uses "cart_item_id";
 * missing keys keep the "" defaults through the no-arg constructor.
 */
open class BaseOrderItemData(
        @SerializedName(value = "item_id", alternate = arrayOf("id")) @Expose
        var item_id: String = "",

        @SerializedName("identifier") @Expose
        var identifier: String = "",

        @SerializedName("cart_item_id") @Expose
        var uuid: String = "",

        @SerializedName("customisable") @Expose
        var isCustomisable: Boolean? = null,

        @SerializedName("source_of_dish_modification") @Expose
        val sourceOfDishModification: String? = null,

        @SerializedName("store_name") @Expose
        val storeName: String? = null,

        @SerializedName("item_version") @Expose
        var itemVersion: Int? = null,
) : Serializable

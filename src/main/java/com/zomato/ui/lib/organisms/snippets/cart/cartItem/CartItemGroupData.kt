/*
 * Groups cart items under an id. Each item can hold its own groups, so Gson builds alternating
 * item and group levels from nested JSON.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Both this type and CartItemData are UniversalRvData, so groups and items can sit together in one
 * list of that type.
 */
data class CartItemGroupData(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("items")
    @Expose
    val items: ArrayList<CartItemData>? = null
) : UniversalRvData, Serializable

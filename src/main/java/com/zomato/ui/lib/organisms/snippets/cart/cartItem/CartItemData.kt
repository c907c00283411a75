/*
 * Describes a cart item parsed by Gson. Each of its groups can hold further items, so items and
 * groups nest into a tree of any depth.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson leaves quantity null when the key is missing, so readers must tell null apart from zero.
 */
data class CartItemData(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("quantity")
    @Expose
    val quantity: Int? = null,
    @SerializedName("groups")
    @Expose
    val groups: ArrayList<CartItemGroupData>? = null
) : UniversalRvData, Serializable

package com.zomato.ui.lib.organisms.snippets.cart.cartItem

/** Payload that updates a cart item's quantity and two subtitles in place; null leaves a value as it is. */
data class CartOrderItemStepperPayload(
    val quantity: Int? = null,
    val subtitle2: String? = null,
    val subtitle3: String? = null,
)

package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

/**
 * Payload of a partial update of a voucher row: whether its voucher is now applied.
 */
data class PromoView3Item(val isApplied: Boolean)

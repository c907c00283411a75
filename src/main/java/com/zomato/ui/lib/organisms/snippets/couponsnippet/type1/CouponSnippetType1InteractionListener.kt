package com.zomato.ui.lib.organisms.snippets.couponsnippet.type1

/** Taps on a type-1 coupon snippet, with the coupon's data. */
interface CouponSnippetType1InteractionListener {
    fun onCouponSnippetType1Clicked(data: CouponSnippetType1Data?)
}

package com.application.zomato.eduikit.scratchView.type1

import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Payload that fills in the coupon code, title and subtitle once scratching succeeds.
 */
data class `DTScratchViewSnippetType1Data$Payload$UpdateScratchView`(
    val couponCode: ZTextData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null
) {
    override fun toString(): String =
        "UpdateScratchView(couponCode=$couponCode, title=$title, subtitle=$subtitle)"
}

package com.zomato.walletkit.models

/** Opens the gift card claim page for the named customer. */
data class OpenGcClaimRequestData(
    val customerName: String? = null,
    override val source: String? = null,
    override val additionalParams: String? = null
) : BaseMoneyRequestData(source, additionalParams)

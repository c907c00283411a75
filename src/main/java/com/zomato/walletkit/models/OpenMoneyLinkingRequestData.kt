/*
 * Request data that adds an optional phone number to the inherited source and additional params.
 */
package com.zomato.walletkit.models

data class OpenMoneyLinkingRequestData(
    val phoneNumber: String? = null,
    override val source: String? = null,
    override val additionalParams: String? = null
) : BaseMoneyRequestData(source, additionalParams)

/*
 * Request data carrying only the inherited source and additional params.
 */
package com.zomato.walletkit.models

data class ManageAutoAddMoneyRequestData(
    override val source: String? = null,
    override val additionalParams: String? = null
) : BaseMoneyRequestData(source, additionalParams)

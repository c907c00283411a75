package com.zomato.walletkit.models

import java.io.Serializable

/** Fields every money page request carries: where it was opened from and the caller's postback params. */
open class BaseMoneyRequestData(
    open val source: String? = null,
    open val additionalParams: String? = null
) : Serializable

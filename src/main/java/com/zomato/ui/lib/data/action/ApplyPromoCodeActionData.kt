package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Applies the promo [voucherCode] to the cart. */
data class ApplyPromoCodeActionData(
    @SerializedName("voucher_code", alternate = ["code"]) @Expose val voucherCode: String? = null
) : Serializable

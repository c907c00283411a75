package com.zomato.ui.lib.organisms.snippets.promo.cards.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A promo voucher, known by its code; also handed between screens in a bundle. */
data class Voucher(
    @Expose @SerializedName("voucher_code") val voucherCode: String? = null,
) : Serializable

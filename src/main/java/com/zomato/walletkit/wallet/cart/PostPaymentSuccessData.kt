/*
 * Gson model of an optional title and subtitle shown after a successful payment, Serializable so
 * it fits in bundles and intents.
 */
package com.zomato.walletkit.wallet.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostPaymentSuccessData(
    @Expose
    @SerializedName("title")
    val title: String? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitle: String? = null
) : Serializable

/*
 * Serializable, open holder of a credits wallet's balance and display texts; only balance is
 * required and non-null.
 */
package payments.zomato.paymentkit.models

import java.io.Serializable

open class ZomatoCreditsInfo(
        val balance: String,
        val currency: String?,
        val displayBalance: String?,
        val displayText: String?,
        val walletId: String? = null,
        val walletType: String? = null
) : Serializable

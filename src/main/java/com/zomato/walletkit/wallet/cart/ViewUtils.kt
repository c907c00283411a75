package com.zomato.walletkit.wallet.cart

import android.content.Context
import android.widget.Toast

/** View helpers of the wallet cart page. */
object ViewUtils {

    /** Shows [message] as a short toast; nothing is shown without a context or a message. */
    fun showShortToast(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

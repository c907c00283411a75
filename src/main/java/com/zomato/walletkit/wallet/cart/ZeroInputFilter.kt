/*
 * Drops inserted text that is exactly "0" when it would land at the field's start, so the value
 * cannot begin with zero.
 */
package com.zomato.walletkit.wallet.cart

import android.text.InputFilter
import android.text.Spanned

class ZeroInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        return if (dstart == 0 && source == "0") "" else source
    }
}

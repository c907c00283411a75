package com.zomato.walletkit.wallet.utils

/** Spacing values shared by the wallet screens' spacing rules. */
object WalletSpacingProvider {
    /** No offset: zero pixels. */
    const val DEFAULT_OFFSET = 0
}

package com.zomato.walletkit.wallet

/** The page the wallet screen opens on. */
enum class ZWalletPageType {
    DASHBOARD,
    ADD_MONEY
}

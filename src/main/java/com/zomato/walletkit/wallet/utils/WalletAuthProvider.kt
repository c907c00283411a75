package com.zomato.walletkit.wallet.utils

/**
 * Set on the wallet kit by a host that signs wallet calls with the payment token itself: every
 * request is then a wallet request and the token goes out as X-PAS-TOKEN.
 */
interface WalletAuthProvider

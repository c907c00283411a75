package com.zomato.walletkit.utils

/** The "status" values of the wallet kit's API responses. */
enum class ApiStatus(val value: String) {
    SUCCESS("success")
}

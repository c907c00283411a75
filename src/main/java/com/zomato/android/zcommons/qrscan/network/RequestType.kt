package com.zomato.android.zcommons.qrscan.network

/** What the QR screen is loading: nothing, the first page, or the result of a scanned code. */
enum class RequestType {
    DEFAULT,
    INITIAL,
    RESOLVE,
}

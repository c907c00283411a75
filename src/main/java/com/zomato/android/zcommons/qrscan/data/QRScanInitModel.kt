package com.zomato.android.zcommons.qrscan.data

import java.io.Serializable

/** What the QR screen is opened with: the deeplink's query params, sent with its first request. */
data class QRScanInitModel(
    val map: HashMap<String, String>? = null,
) : Serializable

package com.zomato.android.zcommons.qrscan.network

/** How a QR code reached the resolve call: read by the camera scanner or typed in by hand. */
enum class SourceType {
    SCANNER,
    MANUAL
}

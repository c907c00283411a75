/*
 * Holds an enabled flag, a merchant ID and an OS, plus nullable model, screen metrics, orientation
 * and locale.
 */
package com.amazon.android.apay.commonlibrary.interfaces.model

class DeviceInfo(
    val enabled: Boolean,
    val merchantId: String,
    val os: String,
    val model: String?,
    val widthPx: Int?,
    val heightPx: Int?,
    val densityDpi: Int?,
    val screenLayout: Int?,
    val orientation: Int?,
    val locale: String?
)

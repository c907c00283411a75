/*
 * Holds an enabled flag and optional minimum and maximum width and height.
 */
package com.amazon.android.apay.commonlibrary.interfaces.model

class DisplaySettings(
    val enabled: Boolean,
    val minWidth: Int?,
    val maxWidth: Int?,
    val minHeight: Int?,
    val maxHeight: Int?
)

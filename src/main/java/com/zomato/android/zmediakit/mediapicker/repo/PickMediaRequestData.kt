/*
 * Settings for a media pick: requested type, minimum and maximum counts, and allowed types. The
 * class is Serializable.
 */
package com.zomato.android.zmediakit.mediapicker.repo

import java.io.Serializable

data class PickMediaRequestData(
    val requestedMediaType: Int,
    val minimumLimit: Int,
    val maxLimit: Int,
    val allowedMediaTypes: String
): Serializable

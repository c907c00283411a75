/*
 * Serializable squircle corner settings: one radius, a smoothing percentage defaulting to 100, and
 * a rounding flag per corner.
 */
package com.zomato.ui.atomiclib.atom.squircle

import java.io.Serializable

data class SquircleCornerData(
    val cornerRadius: Float,
    val cornerSmootheningPercentage: Int = 100,
    val shouldRoundTopLeft: Boolean,
    val shouldRoundTopRight: Boolean,
    val shouldRoundBottomLeft: Boolean,
    val shouldRoundBottomRight: Boolean,
    val forceCornerRadius: Boolean = false
) : Serializable

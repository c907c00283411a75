/*
 * Holds how DashedUnderlineSpan draws its underline and text: line color, stroke width, dash
 * spacing and vertical offset, plus an optional text paint and text color.
 */
package com.zomato.ui.atomiclib.utils

import android.graphics.Paint

data class DashedUnderlineConfig(
    val color: Int,
    var dashLength: Float,
    val offsetY: Float,
    val strokeWidth: Float,
    val dashGap: Float,
    val textPaint : Paint? = null,
    val textColor: Int? = null,
) {
    /**
     * Writes offsetY and textColor under the labels mOffsetY and mTextColor.
     */
    override fun toString(): String {
        return "DashedUnderlineConfig(" +
                "color=$color, " +
                "dashLength=$dashLength, " +
                "mOffsetY=$offsetY, " +
                "strokeWidth=$strokeWidth, " +
                "dashGap=$dashGap, " +
                "textPaint=$textPaint, " +
                "mTextColor=$textColor" +
                ")"
    }
}

/*
 * Holds reusable drawing state for a rounded shape: an anti-aliased fill paint and stroke paint, a
 * bounds rect, optional row data, and corner radii. Callers mutate these shared objects rather
 * than allocating new ones.
 */
package com.application.zomato.eduikit.custom

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class RoundedCornerPainter(
    val context: Context
) {
    val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE

    }

    var rvData: UniversalRvData? = null

    val bounds = Rect()

    /**
     * Eight zeroed values, sized for Android's per-corner radius arrays.
     */
    val backgroundRadii = FloatArray(8) { 0f }
}

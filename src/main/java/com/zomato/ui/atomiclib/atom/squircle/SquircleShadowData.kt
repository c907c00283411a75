/*
 * Serializable squircle shadow settings: a radius, a color int and an elevation.
 */
package com.zomato.ui.atomiclib.atom.squircle

import androidx.annotation.ColorInt
import java.io.Serializable

data class SquircleShadowData(
    val radius: Float,
    @ColorInt val shadowColor: Int,
    val elevation: Float
) : Serializable

package com.zomato.ui.atomiclib.atom.squircle

import androidx.annotation.ColorInt
import java.io.Serializable

/** How a squircle background is drawn: its corners, fill, stroke (pixels) and optional shadow. */
data class SquircleData(
    val corners: SquircleCornerData,
    @ColorInt val backgroundColor: Int,
    val strokeWidth: Int = 0,
    @ColorInt val strokeColor: Int? = null,
    val shadow: SquircleShadowData? = null
) : Serializable

package com.application.zomato.eduikit.custom.separator

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import java.io.Serializable

/** A separator line's colour, background, drawing style and gradient (for GRADIENT). */
data class DTSeparatorData(
    val color: ColorData? = null,
    val bgColor: ColorData? = null,
    val type: DTSeparatorType? = null,
    val gradient: GradientColorData? = null
) : Serializable {

    /** Drawing styles of DTSeparator; [type] is the value stored in its layout attribute. */
    enum class DTSeparatorType(val type: Int) {
        STRAIGHT(0),
        DASHED(1),
        DOTTED(2),
        GRADIENT(3),
        STRAIGHT_THICK(4),
        DOTTED_SPACED(5),
        DASHED_VERTICAL(6);

        /** The ZSeparator code of this style: 1 dotted, 4 dashed, 0 a plain line for the rest. */
        fun toZSeparatorType(): Int = when (this) {
            DOTTED, DOTTED_SPACED -> 1
            DASHED, DASHED_VERTICAL -> 4
            else -> 0
        }

        companion object {
            @JvmStatic
            fun fromValue(value: Int): DTSeparatorType? = values().firstOrNull { it.type == value }
        }
    }
}

package com.zomato.ui.atomiclib.utils

/** Checks on numeric values that may be missing. */
object ValueUtils {
    /** True when value is given and not zero. */
    @JvmStatic
    fun isNonZero(value: Number?): Boolean = value != null && value.toDouble() != 0.0
}

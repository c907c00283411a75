package com.application.zomato.eduikit.custom

/** Four side values (margins or paddings) that are replaced as a whole, never changed in place. */
data class ImmutableRect(val left: Int, val top: Int, val right: Int, val bottom: Int)

package com.zomato.ui.atomiclib.data.interfaces

/**
 * Provides extra horizontal spacing, in px.
 */
interface ExtraSpacingProvider {
    val extraHorizontalSpacing: Int?
}

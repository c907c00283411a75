/*
 * Holds an optional ghostCornerRadius, null when not given.
 */
package com.zomato.ui.atomiclib.utils

import java.io.Serializable

data class GhostConfig(
    val ghostCornerRadius: Float? = null
): Serializable

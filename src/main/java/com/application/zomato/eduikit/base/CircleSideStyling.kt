/*
 * Holds an optional radius, null when not set, for circular side styling.
 */
package com.application.zomato.eduikit.base

data class CircleSideStyling(
    val radius: Float? = null
)

/*
 * Contract for storing collapse progress and converting a progress value into an integer offset.
 */
package com.application.zomato.eduikit.custom.collapsingtoolbar

interface CollapseProgressHandler {
    fun getCollapseProgress(): Float
    fun setCollapseProgress(progress: Float)
    fun calculateOffset(progress: Float): Int
}

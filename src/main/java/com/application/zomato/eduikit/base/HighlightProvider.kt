/*
 * Holds an optional highlight color and highlight width, both writable by callers.
 */
package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.data.ColorData

interface HighlightProvider {
    var highlightColorData: ColorData?
    var highlightWidth: Float?
}

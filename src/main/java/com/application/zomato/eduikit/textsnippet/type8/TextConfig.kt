/*
 * Groups the expand and collapse settings for a type 8 snippet's text. isExpanded is mutable, and
 * collapsedLineCount is kept as a string.
 */
package com.application.zomato.eduikit.textsnippet.type8

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData

data class TextConfig(
    val expandedButton: ButtonData? = null,
    val collapsedButton: ButtonData? = null,
    var isExpanded: Boolean? = null,
    val collapsedLineCount: String? = null,
    val gradient: GradientColorData? = null
){
    companion object
}

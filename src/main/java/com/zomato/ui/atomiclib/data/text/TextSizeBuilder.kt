package com.zomato.ui.atomiclib.data.text

/**
 * Builds a TextSizeData from a weight name and a numeric size step.
 */
class TextSizeBuilder {
    var weight: String? = null
    var size: Int? = null

    fun build(): TextSizeData = TextSizeData(weight, size?.toString())
}

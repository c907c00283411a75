package com.zomato.ui.atomiclib.utils.rv.helper

import com.zomato.ui.atomiclib.utils.rv.data.SpanLayoutConfigData
import java.io.Serializable

/**
 * How many items share one row of the grid (layoutSectionCount); null or below 1 means one item
 * takes the whole row.
 */
data class SpanLayoutConfig(
    var layoutSectionCount: Int? = null,
    var layoutType: String? = null,
    var spanCount: Int? = null,
) : Serializable {
    companion object {
        @JvmStatic
        fun fromData(data: SpanLayoutConfigData?): SpanLayoutConfig? {
            data ?: return null
            return SpanLayoutConfig(data.sectionCount, data.layoutType)
        }

        @JvmStatic
        fun create(data: SpanLayoutConfigData?): SpanLayoutConfig? = fromData(data)
    }
}

package com.zomato.ui.atomiclib.data.tooltip

import java.io.Serializable

/**
 * A parsed tooltip: its type string ("tooltip_type_1" ...) and its data, null when the type is
 * not known.
 */
open class ZTooltipGenericData(
    val type: String? = null,
    val data: BaseTooltipData? = null
) : Serializable

/*
 * Optional size in dp and background gradient for one vertical separator list item.
 */
package com.zomato.ui.lib.organisms.separator.verticalseparator

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class VerticalSeparatorItemData(
    val width: Int? = null,
    val height: Int? = null,
    var bgGradient: GradientColorData? = null
) : UniversalRvData

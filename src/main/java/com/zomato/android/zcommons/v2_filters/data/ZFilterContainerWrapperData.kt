/*
 * A list row standing for a filters section, with an optional section id.
 */
package com.zomato.android.zcommons.v2_filters.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZFilterContainerWrapperData(
    val sectionId: String? = null
) : UniversalRvData

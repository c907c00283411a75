/*
 * Holds a mutable, nullable layout type string and section count, both serializable.
 */
package com.zomato.ui.atomiclib.utils.rv.data

import java.io.Serializable

data class SpanLayoutConfigData(
    var layoutType: String? = null,
    var sectionCount: Int?  = null,
) : Serializable

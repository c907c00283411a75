/*
 * Serializable pair of optional tab id and selected element id.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import java.io.Serializable

data class TabSelectedInfo(
    val tabId: String? = null,
    val selectedElementId: String? = null
): Serializable

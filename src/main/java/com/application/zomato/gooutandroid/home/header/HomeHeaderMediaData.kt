/*
 * Holds a home header's tab id, header snippet and pinned-item background image, all optional and
 * null by default, in a Serializable data class.
 */
package com.application.zomato.gooutandroid.home.header

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

data class HomeHeaderMediaData(
    val tabId: String? = null,
    val headerSnippet: UniversalRvData? = null,
    val pinnedItemBackgroundImageData: ImageData? = null
) : Serializable {
    /**
     * Prints all three properties in declaration order.
     */
    override fun toString(): String =
        "HomeHeaderMediaData(tabId=$tabId, headerSnippet=$headerSnippet, pinnedItemBackgroundImageData=$pinnedItemBackgroundImageData)"
}

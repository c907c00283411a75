package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ZiaCardItem(
    val margin: String?,
    val items: List<ZiaCardItemContent?>?,
    val content: TextData?
) : Serializable {
    /**
     * The form the curator writes. Its parameters are declared in another order only so that its
     * JVM signature differs from the primary one.
     */
    constructor(items: List<ZiaCardItemContent?>?, contentMargin: String?, data: TextData?) : this(contentMargin, items, data)

    /**
     * Known values of margin; margin is a plain String, so other values are not rejected.
     */
    companion object {
        const val MARGIN_MEDIUM = "medium"
        const val MARGIN_SMALL = "small"
    }
}

/*
 * Builds a ColorData from named chat color fields by passing them in order to the parent
 * constructor, with the third and fourth arguments fixed at null.
 */
package com.zomato.chatsdk.chatuikit.data.colorData

import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData

data class ChatColorData(
    val colorType: String? = null,
    val colorTint: String? = null,
    val colorTransparency: Double? = null,
    val colorAlpha: Double? = null,
    val colorBucketData: BucketData? = null,
    var colorHex: String? = null
) : ColorData(
    colorType,
    colorTint,
    null,
    null,
    colorTransparency,
    colorAlpha,
    colorBucketData,
    colorHex
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isAnIncomingMessageConfig: Boolean? = null
}

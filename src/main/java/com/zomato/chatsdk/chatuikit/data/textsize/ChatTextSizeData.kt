/*
 * Carries chat text weight, size and path, passed straight to TextSizeData, plus a nullable flag
 * marking incoming-message config.
 */
package com.zomato.chatsdk.chatuikit.data.textsize

import com.zomato.ui.atomiclib.data.text.TextSizeData

data class ChatTextSizeData(
    val textWeight: String? = null,
    val textSize: String? = null,
    val textPath: String? = null,
) : TextSizeData(textWeight, textSize, textPath) {
    var isAnIncomingMessageConfig: Boolean? = null
}

/*
 * Holds a snippet's optional header strip: a title, a background gradient and a separator. It is
 * Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

data class ZV3Type40TopContainerData(
    val title: ZTextData? = null,
    val bgGradient: GradientColorData? = null,
    val separator: SnippetConfigSeparator? = null
) : Serializable {
    /**
     * This empty companion acts as the receiver of the with block in fromNetworkData.
     */
    companion object
}

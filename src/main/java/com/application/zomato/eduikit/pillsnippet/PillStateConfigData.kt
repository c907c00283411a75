/*
 * Holds the title, background and border styling for one pill state, built from snippet-registry
 * protos.
 */
package com.application.zomato.eduikit.pillsnippet

import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.application.zomato.eduikit.utils.toItemBackground
import com.application.zomato.eduikit.utils.toItemBorder
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.Text
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class PillStateConfigData(
    val titleData: ZTextData? = null,
    val itemBackground: ItemBackground? = null,
    val itemBorder: ItemBorder? = null
): Serializable {
    companion object {
        fun fromProtos(
            title: Text?,
            backgroundColors: Color?,
            borderColors: Color?,
            cornerRadius: Float
        ): PillStateConfigData? {
            // Returns null only when the title and both colors are all missing. If any one of them
            // is present, a config is built, and the same cornerRadius is used for both the
            // background and the border.
            if(title == null && backgroundColors == null && borderColors == null) return null
            return PillStateConfigData(
                titleData = title?.toZTextData(35),
                itemBackground = backgroundColors.toItemBackground(cornerRadius),
                itemBorder = borderColors.toItemBorder(cornerRadius),
            )
        }
    }
}

/*
 * Describes the content of one pill-shaped list item: a title, a subtitle, a right icon, an
 * optional left block and a click action. It also carries mutable background, border and
 * corner-radius styling, which can be changed after construction and is read again on each bind.
 */
package com.application.zomato.eduikit.pillsnippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class PillSnippetType3Data(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val rightIcon: IconData? = null,
    val leftContainer: LeftContainer? = null,
    val clickAction: ActionItemData? = null,
    var snippetBackground: ItemBackground? = null,
    var snippetBorder: ItemBorder? = null,
    var cornerRadiusInPx: Float? = null,
) : DTBaseSnippetData(), UniversalRvData {
    /**
     * Content of the left block. showSeparator defaults to false, so the view hides the separator
     * unless a payload sets it explicitly.
     */
    data class LeftContainer(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val subtitle2: ZTextData? = null,
        val bgColor: ColorData? = null,
        val showSeparator: Boolean = false
    ) : Serializable
}

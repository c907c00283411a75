/*
 * Holds the values a PillButton binds: the title, the left icon, an optional corner radius in
 * pixels, and a border whose first color becomes the stroke. clickAction is carried but not read
 * by PillButton.
 */
package com.application.zomato.eduikit.base.atoms.pillButton

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class PillButtonData(
    val title: ZTextData? = null,
    val leftIcon: IconData? = null,
    override var bgColor: ColorData? = null,
    override var border: Border? = null,
    val clickAction: ActionItemData? = null,
    val cornerRadius: Float? = null
): DTBaseSnippetData(), Serializable{
}

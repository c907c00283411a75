package com.zomato.chatsdk.chatuikit.atoms.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * action is typed Any?, so the shown code leaves to whoever handles it the casting to a concrete
 * type; both icons are optional.
 */
data class ChatFormButtonData(
    val prefixIcon: IconData? = null,
    val text: String?,
    val color: ColorData?,
    val font: TextSizeData?,
    val suffixIcon: IconData? = null,
    val bgColorData: ColorData? = null,
    val borderColorData: ColorData? = null,
    val action: Any? = null
): UniversalRvData {
    /**
     * The form the form mapper writes. Its parameters are declared in another order only so that
     * its JVM signature differs from the primary one.
     */
    constructor(
        buttonText: String?,
        prefixIcon: IconData?,
        buttonTextColor: ColorData?,
        font: TextSizeData?,
        suffixIcon: IconData?,
        buttonBgColor: ColorData?,
        buttonBorderColor: ColorData?,
        actionData: Any? = null
    ) : this(prefixIcon, buttonText, buttonTextColor, font, suffixIcon, buttonBgColor, buttonBorderColor, actionData)
}

package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Banner contents are var so they can be changed in place, while key stays fixed to tell banners
 * apart.
 */
data class ErrorStateBannerData(
    val key: Int,
    var bannerText: TextData?,
    var leftIconData: IconData?,
    var rightButtonData: ButtonData?,
    var backgroundColor: ColorData?,
) : Serializable {
    /**
     * The form the banner factory writes. Its only number, cornerRadius (100 in both of its
     * banners), is taken as the key: the chat window finds and removes its error banner as key 100.
     */
    constructor(
        text: TextData?,
        buttonText: ButtonData?,
        iconData: IconData?,
        backgroundColor: ColorData?,
        cornerRadius: Int
    ) : this(
        key = cornerRadius, bannerText = text, leftIconData = iconData, rightButtonData = buttonText,
        backgroundColor = backgroundColor
    )
}

package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Serializable, so every nullable nested type must be Serializable when set. Only
 * horizontalSeparatorColor has a default, so callers may omit it alone.
 */
data class ReplyData(
        val internalMessageId: String,
        val sender: OwnerData?,
        val leftIcon: IconData?,
        val message: TextData,
        val thumbImage: ImageData?,
        val bgColor: ColorData?,
        val verticalSeparatorColor: ColorData?,
        val horizontalSeparatorColor: ColorData? = null
) : Serializable {
    /*
     * The two forms the curator writes. Their parameters are declared in another order than the
     * primary constructor's only so that the JVM signatures differ; callers name every argument.
     */

    /** The quoted preview built from a bubble of the window. */
    constructor(
        text: TextData,
        internalMessageId: String,
        ownerName: OwnerData?,
        leftIcon: IconData?,
        icon: ImageData?,
        replyBg: ColorData?,
        verticalColor: ColorData?,
        horizontalColor: ColorData?
    ) : this(internalMessageId, ownerName, leftIcon, text, icon, replyBg, verticalColor, horizontalColor)

    /** The quoted preview stored with a message that failed to send. */
    constructor(
        textData: TextData,
        ownerData: OwnerData?,
        internalMessageId: String,
        leftIcon: IconData?,
        rightImage: ImageData?,
        bgColor: ColorData?,
        verticalSeparatorColor: ColorData?,
        borderColor: ColorData?
    ) : this(internalMessageId, ownerData, leftIcon, textData, rightImage, bgColor, verticalSeparatorColor, borderColor)
}

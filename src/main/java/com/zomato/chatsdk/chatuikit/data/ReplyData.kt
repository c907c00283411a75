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
) : Serializable

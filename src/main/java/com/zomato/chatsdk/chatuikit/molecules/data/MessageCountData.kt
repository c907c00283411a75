package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** An unread-message count badge: the count and its text and background colours. */
data class MessageCountData(
    val count: Int,
    val color: ColorData?,
    val bgColor: ColorData?,
) : Serializable

package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** The "other party is typing" row: their picture and the typing animation. */
data class TypingBubbleData(
    val ownerImage: ImageData?,
    val typingAnimation: AnimationData?
) : UniversalRvData, ChatWindowData, Serializable

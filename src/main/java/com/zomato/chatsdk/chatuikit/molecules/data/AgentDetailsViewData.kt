package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.chatsdk.chatcorekit.network.response.ActionButton
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The agent shown on the callback screen: picture, name, subtitle, actions and unread count. */
data class AgentDetailsViewData(
    val agentImage: ImageData?,
    val agentName: TextData?,
    val subtitle: TextData?,
    val leftActionButton: ActionButton?,
    val rightActionButton: ActionButton?,
    val subtitleLottieUrl: String?,
    val messageCount: MessageCountData?,
) : Serializable

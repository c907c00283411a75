package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** An icon and the action its tap performs. */
data class ActionableIcon(
    val iconData: IconData?,
    val iconAction: ChatBaseAction?
) : Serializable

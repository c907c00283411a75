package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** Reaction icons shown on a bubble. */
data class BaseReactionData(
    val reactionIconData: List<IconData>? = null
) : Serializable

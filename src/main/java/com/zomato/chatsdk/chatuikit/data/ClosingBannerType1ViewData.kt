package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The closing banner of a session (closing cta type 1): its title and buttons, each with a subtitle. */
data class ClosingBannerType1ViewData(
    val type: String?,
    val title: TextData?,
    val buttons: List<ActionableButtonWithSubtitle>?,
    val alignment: String?,
    val id: String?
) : Serializable

package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * Labels are required but may be empty; snippets stay null when none are sent.
 */
data class ZiaInteractiveChildContent(
        val labels: List<ZiaLabelText>,
        val snippets:List<UniversalRvData>? = null
) : Serializable

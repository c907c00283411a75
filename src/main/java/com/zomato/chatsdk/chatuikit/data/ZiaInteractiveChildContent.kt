package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * Labels are required but may be empty; snippets stay null when none are sent.
 */
data class ZiaInteractiveChildContent(
        val labels: List<ZiaLabelText>,
        val snippets:List<UniversalRvData>? = null
) : Serializable {
    /** The form the curator writes: the labels as items, and the built snippet items (non-list rows dropped). */
    constructor(items: List<ZiaLabelText>, actionData: ArrayList<*>? = null) :
        this(items, actionData?.filterIsInstance<UniversalRvData>())
}

package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** The day header between messages ("Today", a date), with room above it when it is the first row. */
data class ChatSectionHeaderData(
    val headerText: String? = null,
    val isChatWindowEmpty: Boolean = false
) : UniversalRvData, Serializable {
    /**
     * The form the window's item list builds (title, room above the first header). Its parameters
     * are declared in the other order only so that its JVM signature differs; callers name them.
     */
    constructor(spaceNeededAtTop: Boolean, title: String?) : this(title, spaceNeededAtTop)
}

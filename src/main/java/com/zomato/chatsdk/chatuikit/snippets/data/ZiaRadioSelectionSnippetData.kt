package com.zomato.chatsdk.chatuikit.snippets.data

import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One radio child of an interactive options bubble: the child itself, the button shown with it
 * and the snippets of its content.
 */
data class ZiaRadioSelectionSnippetData(
    val data: ZiaInteractiveChildData,
    val buttonData: ButtonData? = null,
    val snippets: List<UniversalRvData>? = null,
) : Serializable

package com.zomato.ui.lib.organisms.snippets.imagetext.type26

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class ImageTextSnippetDataType26 : BaseSnippetData(), UniversalRvData {
    /** Set once the user has tapped the card's overlay animation. */
    var hasInteracted: Boolean = false
}

package com.zomato.ui.lib.snippets

import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import java.io.Serializable

/**
 * One snippet of a server response: its id and type, the layout it is drawn with, and the snippet's
 * own data parsed for that type (see SnippetJsonDeserializer).
 */
open class SnippetResponseData : Serializable {
    var id: String? = null
    var type: String? = null
    var layoutData: LayoutData? = null
    var snippetData: Any? = null
    var snippetConfig: SnippetConfig? = null
    var loadMoreConfig: LoadMoreConfig? = null
    var uiConfig: Any? = null
}

package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19

/** Holder of one type-19 snippet; binding hands the item to the snippet view. */
class ImageTextV2Type19ViewHolder(val snippet: ZV2ImageTextSnippetType19) :
    ViewRendererHolder<V2ImageTextSnippetDataType19>(snippet, snippet)

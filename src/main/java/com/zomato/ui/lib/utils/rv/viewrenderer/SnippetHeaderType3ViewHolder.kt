package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType3
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data

/** Holder of a type 3 snippet header: the header is both the item view and the view data is bound to. */
class SnippetHeaderType3ViewHolder(val header: SnippetHeaderType3) :
    ViewRendererHolder<SnippetHeaderType3Data>(header, header)

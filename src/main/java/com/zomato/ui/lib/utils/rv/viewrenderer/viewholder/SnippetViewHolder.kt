package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetType13View

/** The type-13 image-text snippet's holder, under the name some dispatchers import it by. */
typealias SnippetViewHolder = ImageTextSnippetType13View.SnippetViewHolder

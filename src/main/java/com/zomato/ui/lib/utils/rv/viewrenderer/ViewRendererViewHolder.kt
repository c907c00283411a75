package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** The renderer holder under the name some screens cast to. */
typealias ViewRendererViewHolder = ViewRendererHolder<*>

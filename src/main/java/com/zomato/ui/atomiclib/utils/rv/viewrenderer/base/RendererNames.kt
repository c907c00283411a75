package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import androidx.recyclerview.widget.RecyclerView

/** The renderer base under the name some snippets extend. */
typealias ItemViewRenderer<T> = BaseViewRenderer<T>

/** Any list renderer, as snippet containers collect them. */
typealias SnippetViewRenderer = ViewRenderer<*, *>

/**
 * A renderer whose holder class is VH; binding is as in BaseViewRenderer (the holder or its view
 * takes the item).
 */
abstract class SimpleViewRenderer<T, VH : RecyclerView.ViewHolder>(dataType: Class<out T>) : BaseViewRenderer<T>(dataType)

package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A [ViewRendererHolder] for any item type; extra is whatever else the renderer keeps with the
 * holder (often the view itself, as a listener).
 */
open class BaseViewHolder @JvmOverloads constructor(
    itemView: View,
    dataBindable: DataBindable<*>? = itemView as? DataBindable<*>,
    val extra: Any? = null,
) : ViewRendererHolder<Any?>(itemView, dataBindable as DataBindable<Any?>?)

/** The same holder under the names other renderers use: item view, its binder, and an extra. */
typealias DualViewHolder = BaseViewHolder

typealias SimpleViewHolder = BaseViewHolder

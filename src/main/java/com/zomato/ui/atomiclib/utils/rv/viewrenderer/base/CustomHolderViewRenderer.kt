package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Renderer whose subclass creates a holder of its own (a [ViewRendererHolder] subclass wrapping its
 * snippet view); binding hands the item to that holder as [BaseViewRenderer] does.
 */
abstract class CustomHolderViewRenderer<T>(
    type: Class<T>,
    viewType: Int,
) : BaseViewRenderer<T>(type, viewType) {

    abstract override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
}

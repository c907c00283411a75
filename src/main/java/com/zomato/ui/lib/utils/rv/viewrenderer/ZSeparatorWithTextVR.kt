/*
 * Supplies list rows for ZSeparatorWithTextData. Each holder wraps a new ZSeparatorWithText sized
 * to the list's full width, and the span count (0 by default) is handed to BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithText
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData

/** Renders [ZSeparatorWithTextData] items as full-width [ZSeparatorWithText] rows. */
class ZSeparatorWithTextVR @JvmOverloads constructor(spanCount: Int = 0) :
    BaseViewRenderer<ZSeparatorWithTextData>(ZSeparatorWithTextData::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZSeparatorWithText(parent.context).apply {
            // RecyclerView.LayoutParams are set because the separator is built in code, with its
            // width matching the list and its height wrapping its content.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewRendererHolder<ZSeparatorWithTextData>(view, view)
    }
}

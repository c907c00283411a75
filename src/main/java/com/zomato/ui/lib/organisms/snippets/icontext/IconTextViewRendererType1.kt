/*
 * Creates the list rows for icon-text type-1 items: each new holder gets a fresh
 * ZIconTextSnippetType1View, passed to ViewRendererHolder as both of its arguments.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders [ZIconTextSnippetType1Data] rows as [ZIconTextSnippetType1View]s. */
class IconTextViewRendererType1 :
    BaseViewRenderer<ZIconTextSnippetType1Data>(ZIconTextSnippetType1Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZIconTextSnippetType1View(parent.context).apply {
            // The row spans the parent's width, and its height follows its content.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewRendererHolder(view, view)
    }
}

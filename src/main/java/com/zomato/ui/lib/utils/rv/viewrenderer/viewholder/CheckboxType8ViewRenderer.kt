/*
 * Registers CheckboxSnippetType8Data rows. Each new holder wraps a CheckBoxSnippetType8View built
 * with the given callback, and that one view serves as both the item view and the data binder, so
 * bound data goes straight into the view.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckBoxSnippetType8View
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8Data

class CheckboxType8ViewRenderer(val callback: CheckBoxSnippetType8View.Interaction) :
    BaseViewRenderer<CheckboxSnippetType8Data>(
        CheckboxSnippetType8Data::class.java,
    ) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        with(CheckBoxSnippetType8View(parent.context, callback = callback)) {
            return ViewRendererHolder(itemView = this, dataBindable = this)
        }
    }
}

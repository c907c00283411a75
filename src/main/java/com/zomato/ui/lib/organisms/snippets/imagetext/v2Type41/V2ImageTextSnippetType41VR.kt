/*
 * Renders V2ImageTextSnippetDataType41 items in a RecyclerView by building one
 * V2ImageTextSnippetView per holder, and hands the same click listener to each view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class V2ImageTextSnippetType41VR @JvmOverloads constructor(
    val buttonClickListener: V2ImageTextSnippetView.ButtonClickListener? = null,
    viewType: Int = 1
) : BaseViewRenderer<V2ImageTextSnippetDataType41>(
    type = V2ImageTextSnippetDataType41::class.java,
    viewType = viewType
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = V2ImageTextSnippetView(
            context = parent.context,
            buttonClickListener = buttonClickListener
        )
        // The view is passed as both the holder's item view and its binder, because it implements
        // DataBindable.
        return ViewRendererHolder(view, view)
    }
}

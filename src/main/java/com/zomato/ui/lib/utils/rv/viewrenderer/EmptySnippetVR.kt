/*
 * Turns EmptySnippetData items into plain views whose size and colour are set again on every bind,
 * so a recycled spacer takes the new item's height and background.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData

/**
 * Renders [EmptySnippetData]: a full-width blank spacer of the data's height (px, else dp) in its
 * background colour.
 */
class EmptySnippetVR : BaseViewRenderer<EmptySnippetData>(EmptySnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<EmptySnippetData>(SpacerView(parent.context))

    /** The spacer drawn for one empty snippet. */
    class SpacerView(context: Context) : View(context), DataBindable<EmptySnippetData> {
        override fun setData(data: EmptySnippetData?) {
            // Null data leaves the view as it was.
            data ?: return
            // A positive pixel height wins; otherwise the dp height is converted; with neither,
            // the height is 0. For example, heightInPx 0 and height 8 give dpToPx(8).
            val height = data.heightInPx?.takeIf { it > 0 } ?: data.height?.let { ViewUtils2.dpToPx(it) } ?: 0
            // Existing params are updated in place; new ones are built only when the view has
            // none.
            layoutParams = (layoutParams ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)).also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = height
            }
            val color = ViewUtils2.getColorFromData(context, data.snippetBgColor ?: data.bgColor)
            // Clearing the background keeps a recycled spacer from showing the last item's colour.
            if (color != null) setBackgroundColor(color) else background = null
        }
    }
}

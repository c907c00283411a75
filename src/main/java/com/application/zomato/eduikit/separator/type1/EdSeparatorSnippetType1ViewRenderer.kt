/*
 * Plugs the type 1 separator into the list as a SnippetRenderer, passing only the data class, so
 * the base class's other defaults apply. createViewHolder sizes each cell. SeparatorView.setData
 * applies the row's colour when one resolves.
 */
package com.application.zomato.eduikit.separator.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders [EdSeparatorSnippetDataType1] rows as a full-width one-dp separator. */
class EdSeparatorSnippetType1ViewRenderer :
    SnippetRenderer<EdSeparatorSnippetDataType1>(EdSeparatorSnippetDataType1::class.java) {

    /** The separator line; a row without a colour keeps the separator's default one. */
    class SeparatorView(context: android.content.Context) : ZSeparator(context), DataBindable<EdSeparatorSnippetDataType1> {
        override fun setData(data: EdSeparatorSnippetDataType1?) {
            // Only a colour that ViewUtils2 resolves is applied; with none, setSeparatorColor is
            // not called.
            ViewUtils2.getColorFromData(context, data?.colorData)?.let { setSeparatorColor(it) }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SeparatorView(parent.context)
        // One dp is converted to pixels for the screen density, so the line has the same physical
        // thickness on every screen.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(1))
        return ViewRendererHolder(view, view)
    }
}

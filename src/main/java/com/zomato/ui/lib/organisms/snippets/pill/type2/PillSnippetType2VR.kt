/*
 * Registers PillSnippetType2Data with the recycler's renderer system, using viewType 1 unless told
 * otherwise. For each new holder it builds a PillSnippetType2Companion that fills the parent's
 * width and wraps its height. It hands that view the shared listener so pill clicks reach the
 * caller, and passes the same object twice to ViewRendererHolder.
 */
package com.zomato.ui.lib.organisms.snippets.pill.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class PillSnippetType2VR(
    @JvmField val listener : PillSnippetType2Companion.PillSnippetType2Listener? = null,
    viewType: Int = 1
) : BaseViewRenderer<PillSnippetType2Data>(
    PillSnippetType2Data::class.java, viewType
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val pillSnippetType2 = PillSnippetType2Companion(context=parent.context, listener = listener)
        pillSnippetType2.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewRendererHolder(pillSnippetType2, pillSnippetType2)
    }
}

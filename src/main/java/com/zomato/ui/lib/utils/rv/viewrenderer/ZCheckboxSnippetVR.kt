/*
 * Supplies list rows for ZCheckboxSnippetData, a type from the atomic library, shown with the
 * ZCheckboxSnippet view from the dropdown package. Each holder wraps a new snippet made with the
 * renderer's interaction.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.snippets.checkbox.ZCheckboxSnippetData
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxSnippet

/**
 * Renders checkbox snippets with the given interaction.
 */
class ZCheckboxSnippetVR(
    private val interaction: ZCheckboxSnippet.Interaction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<ZCheckboxSnippetData>(ZCheckboxSnippetData::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The same interaction, or null, goes to every snippet this renderer creates.
        val view = ZCheckboxSnippet(parent.context, interaction = interaction)
        return ViewRendererHolder<ZCheckboxSnippetData>(view)
    }
}

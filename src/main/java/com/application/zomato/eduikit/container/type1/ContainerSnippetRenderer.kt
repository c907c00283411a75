/*
 * Creates RecyclerView holders for ContainerSnippetDataType1 items. Every row it creates shares
 * the single interaction passed to the renderer.
 */
package com.application.zomato.eduikit.container.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * ViewRenderer for the ContainerSnippetType1 component.
 */
class ContainerSnippetRenderer @JvmOverloads constructor(
    private val interaction: ContainerSnippetType1.ContainerSnippetInteraction,
    type: Int = 1
) : BaseViewRenderer<ContainerSnippetDataType1>(
    ContainerSnippetDataType1::class.java, type
) {
    
    /**
     * Each call builds a new ContainerSnippetType1 from the parent's context. The view is wrapped
     * in a ViewRendererHolder, which uses it as the row.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewRendererHolder<ContainerSnippetDataType1>(
            ContainerSnippetType1(
                parent.context,
                interaction = interaction
            )
        )
    }
}

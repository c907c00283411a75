/*
 * Supplies list rows for ZMultiSelectDropdownContainerData. createViewHolder builds a
 * ZCheckboxDropdownSnippet with the renderer's interaction and wraps it in a ViewRendererHolder;
 * binding and the span count (1 by default) are left to BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxDropdownSnippet
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZMultiSelectDropdownContainerData

/**
 * Renders multi-select dropdowns of checkboxes as ZCheckboxDropdownSnippet, reporting selection
 * changes to [interaction].
 */
class ZCheckboxTypeDropdownVR(
    private val interaction: ZCheckboxDropdownSnippet.CheckboxSnippetInteraction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<ZMultiSelectDropdownContainerData>(ZMultiSelectDropdownContainerData::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each dropdown created gets the same interaction object, which may be null, and no layout
        // params are set here.
        val view = ZCheckboxDropdownSnippet(parent.context, interaction = interaction)
        return ViewRendererHolder<ZMultiSelectDropdownContainerData>(view)
    }
}

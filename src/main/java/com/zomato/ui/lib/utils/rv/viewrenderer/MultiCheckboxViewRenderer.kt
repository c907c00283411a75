package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxSnippetType1View

/**
 * Renders the checkboxes of a multi-checkbox form field, one CheckBoxSnippetType1View each; every
 * change of a checkbox is handed to [formFieldInteraction].
 */
class MultiCheckboxViewRenderer(
    private val formFieldInteraction: FormFieldInteraction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<CheckBoxModel>(CheckBoxModel::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<CheckBoxModel>(
            CheckBoxSnippetType1View(parent.context, formFieldInteraction = formFieldInteraction)
        )
}

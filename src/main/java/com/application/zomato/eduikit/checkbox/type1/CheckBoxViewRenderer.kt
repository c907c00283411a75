/*
 * Registers CheckBoxDataType1 with the recycler renderer system: each new holder builds a
 * CheckBoxViewHolder that shares the renderer's single interaction, inflates it, and wraps it in a
 * ViewRendererHolder.
 */
package com.application.zomato.eduikit.checkbox.type1

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CheckBoxViewRenderer(val interaction: CheckBoxViewHolder.Interaction) :
    BaseViewRenderer<CheckBoxDataType1>(CheckBoxDataType1::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Only the context and interaction are passed; attrs and defStyleAttr take their defaults.
        val view = CheckBoxViewHolder(parent.context, interaction = interaction)
        view.inflate(SwitchedNullableFunction(3))
        return ViewRendererHolder<CheckBoxDataType1>(view)
    }
}

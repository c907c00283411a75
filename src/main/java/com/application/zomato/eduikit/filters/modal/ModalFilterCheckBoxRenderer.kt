/*
 * Creates RecyclerView view holders for ModalFilterCheckBoxData items. Each holder wraps a new
 * ModalFilterCheckBoxView that gets this renderer's interaction, which may be null, and is
 * inflated before the holder is returned. Binding is not overridden here, so it comes from
 * BaseViewRenderer.
 */
package com.application.zomato.eduikit.filters.modal

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ModalFilterCheckBoxRenderer(private val interaction: ModalFilterCheckBoxView.CheckBoxInteraction?) :
    BaseViewRenderer<ModalFilterCheckBoxData>(ModalFilterCheckBoxData::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        return ViewRendererHolder<ModalFilterCheckBoxData>(ModalFilterCheckBoxView(context, interaction = interaction).apply {
            inflate2(SwitchedNullableFunction(3))
        })
    }
}

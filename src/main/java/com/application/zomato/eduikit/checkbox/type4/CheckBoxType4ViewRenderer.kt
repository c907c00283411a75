/*
 * Builds checkbox type 4 cells for rows bound to CheckBoxDataType4, giving every cell the one
 * interaction passed in. Taps from all rows therefore reach the same listener, which decides the
 * new selection.
 */
package com.application.zomato.eduikit.checkbox.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CheckBoxType4ViewRenderer(
    val interaction: CheckBoxType4Holder.CheckBoxType4Interaction
) : BaseViewRenderer<CheckBoxDataType4>(CheckBoxDataType4::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cell = CheckBoxType4Holder(parent.context, interaction = interaction)
        cell.inflate(SwitchedNullableFunction(3))
        return ViewRendererHolder<CheckBoxDataType4>(cell)
    }
}

/*
 * Links AppThemeItemData to AppThemeItemView in a recycler. createViewHolder builds a cell that
 * holds the shared interaction and starts its inflation. bindView first lets the base renderer do
 * the full bind, then applies partial payloads. A MarkSelection payload changes only the radio
 * button, so a change of selection can update rows without rebinding the title.
 */
package com.application.zomato.eduikit.app_theme

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

class AppThemeViewRenderer(private val interaction: AppThemeItemView.Interaction?) : BaseViewRenderer<AppThemeItemData>(AppThemeItemData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val themeItemView = AppThemeItemView(parent.context, interaction = interaction)
        themeItemView.inflate(SwitchedNullableFunction(3))
        return ViewRendererHolder<AppThemeItemData>(themeItemView)
    }

    override fun bindView(
        data: AppThemeItemData,
        holder: ViewRendererHolder<AppThemeItemData>?,
        payloads: List<Any>
    ) {
        super.bindView(data, holder, payloads)
        val view: View? = (holder

                as? ViewRendererHolder<*>)?.itemView

        // If the holder's itemView is another type, this is null and every payload update is
        // skipped.
        val themeItemView = if (view is AppThemeItemView) {
            view
        } else {
            null
        }
        // Payloads of other types are ignored; if several MarkSelection payloads arrive, the last
        // one decides the checked state.
        for (payload: Any? in payloads) {


            if(payload is MarkSelection) {
                themeItemView?.radioButton?.isChecked = payload.isSelected
            }

        }

    }

    // Payload that only updates the radio button's checked state
    data class MarkSelection(val isSelected: Boolean)
}

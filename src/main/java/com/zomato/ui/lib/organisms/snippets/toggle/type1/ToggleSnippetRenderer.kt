/*
 * Plugs ToggleSnippetView into a RecyclerView for ToggleSnippetDataType1 items. It creates each
 * view with the given interaction and, on payload binds, moves the switch to the state a
 * ToggleSwitchActionData asks for.
 */
package com.zomato.ui.lib.organisms.snippets.toggle.type1

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SimpleViewHolder
import com.zomato.ui.lib.data.action.ToggleSnippetState
import com.zomato.ui.lib.data.action.ToggleSwitchActionData

class ToggleSnippetRenderer constructor(interaction: ToggleSnippetView.ToggleInteraction?) : BaseViewRenderer<UniversalRvData>(ToggleSnippetDataType1::class.java) {
    /**
     * Kept so that every view this renderer creates gets the same interaction.
     */
    val interaction=interaction
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ToggleSnippetView(parent.context, interaction=interaction)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return SimpleViewHolder(view,view, view)
    }

    override fun bindViewHolder(
        item: UniversalRvData,
        holder: RecyclerView.ViewHolder?,
        payloads: MutableList<Any>
    ) {
        super.bindViewHolder(item, holder, payloads)
        val view=(holder as? BaseViewHolder)?.itemView
        (view as? ToggleSnippetView)?.let {
            // Payloads are handled in order, so with several ToggleSwitchActionData entries the
            // last one decides the final state; other payload types are ignored here.
            for (any in payloads){
                if (any is ToggleSwitchActionData){
                    // Acts only on a real change: a checked switch with state OFF compares true !=
                    // false, so it gets unchecked, while a checked switch with state ON is left
                    // alone.
                    if (it.toggleSwitch?.isChecked!=(any.state==ToggleSnippetState.ON)) {
                        // Set before isChecked so the flag is already true when the checked-change
                        // listener attached in setData receives the change.
                        it.snippetData?.isToggledManually=true
                        it.toggleSwitch?.isChecked = (any.state == ToggleSnippetState.ON)
                    }
                }
            }
        }

    }

}

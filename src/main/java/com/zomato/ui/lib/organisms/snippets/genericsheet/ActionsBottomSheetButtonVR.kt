/*
 * Each holder gets a fresh GenericSheetSnippet built with the renderer's one listener; the snippet
 * itself then binds each button's data.
 */
package com.zomato.ui.lib.organisms.snippets.genericsheet

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.action.ActionSheetButtonData

/** Renders the buttons of an action sheet as [GenericSheetSnippet] rows that report taps to [listener]. */
class ActionsBottomSheetButtonVR(
    private val listener: GenericSheetSnippet.GenericSheetListener?
) : BaseViewRenderer<ActionSheetButtonData>(ActionSheetButtonData::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ActionSheetButtonData> {
        // Every row shares this listener, so one handler receives taps from all buttons of the
        // sheet.
        val itemView = GenericSheetSnippet(parent.context, listener = listener).apply {
            // Full width and content height, so each button row spans the sheet.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewRendererHolder(itemView, itemView)
    }
}

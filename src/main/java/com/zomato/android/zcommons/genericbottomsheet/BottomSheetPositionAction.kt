/*
 * Resets one row of the sheet's adapter to interaction state 0 through a partial change payload.
 * The RecyclerView argument is ignored.
 */
package com.zomato.android.zcommons.genericbottomsheet

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetPayload

class BottomSheetPositionAction(
    val sheet: BaseGenericBottomSheet,
    val position: Int
) : Function1<RecyclerView, Unit> {
    override fun invoke(it: RecyclerView) {
        val adapter = sheet.universalAdapter ?: return
        // The payload makes the adapter do a partial rebind instead of a full one.
        val data = InteractiveSnippetPayload.StatePayload(0)
        adapter.notifyItemChanged(position, data)
    }
}

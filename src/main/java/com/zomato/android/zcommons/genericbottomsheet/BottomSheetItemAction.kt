/*
 * Refreshes one row of the sheet's adapter with an action-item payload when run against a
 * RecyclerView. The RecyclerView argument itself is not used.
 */
package com.zomato.android.zcommons.genericbottomsheet

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetPayload

class BottomSheetItemAction(
        val sheet: BaseGenericBottomSheet,
        val position: Int,
        val item: ActionItemData
) : Function1<RecyclerView, Unit> {
    override fun invoke(it: RecyclerView) {
        // If the sheet has no adapter yet, nothing happens.
        val adapter = sheet.universalAdapter ?: return
        val payload = InteractiveSnippetPayload.ActionItemPayload(item)
        adapter.notifyItemChanged(position, payload)
    }
}

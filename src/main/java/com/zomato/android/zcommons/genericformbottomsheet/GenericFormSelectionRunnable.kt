/*
 * Re-applies a selection in the form sheet's horizontal list by sending three partial-update
 * payloads to the first horizontal row in the adapter. The two Ref.IntRef holders are read when
 * run() executes, not when the runnable is built, so writes made after posting are seen.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import kotlin.jvm.internal.Ref

class GenericFormSelectionRunnable(
    val target: GenericFormBottomSheet,
    val horizontalSnippet: Ref.IntRef,
    val selectionItem: Ref.IntRef
) : Runnable {

    override fun run() {
        // Nothing is updated while the view model reports the view as disabled. A null view model
        // counts as enabled.
        if (target.viewModel?.isViewDisabled() != true) {
            val sanitizedList = target.listRvAdapter?.itemsList
            if (sanitizedList != null) {
                // All three payloads target this one row, so any horizontal row after the first is
                // never touched.
                val index = sanitizedList.indexOfFirst { it is HorizontalRvData }
                target.listRvAdapter?.notifyItemChanged(
                    index,
                    HorizontalListVR.HorizontalVRPayload.ScrollToPositionPayload(
                        horizontalSnippet.element, true
                    )
                )
                // The scroll payload and this select payload carry the same child position,
                // horizontalSnippet.element. The deselect below uses selectionItem.element
                // instead.
                target.listRvAdapter?.notifyItemChanged(
                    index,
                    HorizontalListVR.HorizontalVRPayload.NotifyItemChangedPayload(
                        horizontalSnippet.element, SelectSnippetPayload(true)
                    )
                )
                // Deselect the other choice
                target.listRvAdapter?.notifyItemChanged(
                    index,
                    HorizontalListVR.HorizontalVRPayload.NotifyItemChangedPayload(
                        selectionItem.element, SelectSnippetPayload(false)
                    )
                )
            }
        }
    }
}

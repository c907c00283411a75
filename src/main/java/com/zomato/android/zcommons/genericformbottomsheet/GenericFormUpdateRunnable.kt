/*
 * Runs a deferred UI update whose fields mean different things per tag. For tag 0, target is the
 * form sheet, item is an adapter position and payload is snippet update data. For any other tag,
 * target is a Boolean gate, item is a toggle icon view and payload is toggle data.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldType2ViewRenderer
import java.io.Serializable

class GenericFormUpdateRunnable(
    val tag: Int,
    val payload: Serializable?,
    val target: Any?,
    val item: Any?
) : Runnable {

    override fun run() {
        when (tag) {
            0 -> {
                val sheet = target as GenericFormBottomSheet?
                if (sheet != null) {
                    val fragment: Fragment? = if (sheet.isAdded) sheet else null
                    if (fragment != null) {
                        val activity = fragment.activity
                        // The update runs only while the sheet is added, its activity is alive and
                        // the view is not disabled, with a null view model counted as enabled. So
                        // a runnable that fires after teardown does nothing.
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                            sheet.viewModel?.isViewDisabled() != true
                        ) {
                            val adapter = sheet.listRvAdapter
                            if (adapter != null) {
                                // item must be an Int or the cast throws. For example, item = 3
                                // updates the fourth row.
                                val position = item as Int
                                val data = payload as UpdateSnippetActionData?
                                adapter.notifyItemChanged(
                                    position,
                                    FormFieldType2ViewRenderer.PayloadEvent.SnippetUpdate(data, false)
                                )
                            }
                        }
                    }
                }
            }
            else -> if ((target as Boolean?) == true) {
                SnippetHelper.updateToggleCustomToggleView(
                    item as StaticIconView?,
                    null,
                    payload as ToggleButtonData?
                )
            }
        }
    }
}

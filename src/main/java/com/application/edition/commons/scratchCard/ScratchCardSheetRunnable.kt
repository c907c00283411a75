/*
 * Delivers bottom sheet items to the fragment. If the sheet container is visible, the items go to
 * the adapter and the shimmer is hidden. Otherwise the title is hidden and a delayed action is
 * queued on the card view.
 */
package com.application.edition.commons.scratchCard

import android.view.View
import androidx.camera.core.impl.DelayedAction
import com.application.edition.commons.databinding.PopupScratchBinding
import com.application.zomato.eduikit.utils.submitItems
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ScratchCardSheetRunnable(
    private val binding: PopupScratchBinding,
    private val fragment: ScratchCardFragment,
    private val items: List<UniversalRvData>
) : Runnable {
    override fun run() {
        if (binding.bottomSheetContainer.visibility == View.VISIBLE) {
            fragment.adapter.submitItems(
                items
            )
            fragment.hideShimmer()
        } else {
            fragment.binding?.apply {
                bottomContainerTitle.visibility = View.INVISIBLE
                // post defers the action to the card view's message queue instead of running it
                // now.
                cardView.post {
                    DelayedAction(1, fragment, this).run()
                }
            }
        }
    }
}

/*
 * Restores the tip pill state once the pills exist, then queues a scroll toward one of them
 * through ScrollToTipTask after layout. The pill at tipIndex is checked when it has a textfield
 * and no non-zero amount. The first pill with a visible textfield is then styled and checked, and
 * it replaces tipIndex's pill as the scroll target. For example, with tipIndex 1 and a visible
 * textfield on item 2, pill 1 is checked but the scroll goes to pill 2.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.view.View

import com.zomato.ui.atomiclib.utils.ValueUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.molecules.CustomTipView

import kotlin.jvm.internal.Ref

/**
 * Restores the checked state of the given tip pill, highlights the first pill with a visible
 * text field and then scrolls to the last of them.
 */
class TipSelectionTask(
    private val tipIndex: Int,
    private val tipButtons: ArrayList<ZTipPillViewData>,
    private val optionView: CartRiderTipOptionView
) : () -> Unit {
    override fun invoke() {
        var selectedView: View? = null
        
        if (tipIndex != -1) {
            // tipIndex must be -1 or a valid position in tipButtons, and the container must have
            // been built from this same list.
            val tipData = tipButtons[tipIndex]
            val view = optionView.container.getChildAt(tipIndex) as? CustomTipView

            if (tipData.textfield != null && !ValueUtils.isNonZero(tipData.amount) && view != null) {
                view.setChecked(true)
            }
            selectedView = view
        }

        // indexOfFirst gives -1 when no textfield is visible; takeIf turns that into null so the
        // highlight step is skipped.
        var index: Int? = tipButtons.indexOfFirst { it.textfield?.isVisible == true }
            .takeIf { it >= 0 }

        if (index != null) {
            val view = optionView.container.getChildAt(index) as? CustomTipView
            view?.applyStyle(optionView.selectedBgColor, optionView.selectedBgBorderColour)
            view?.setChecked(true)
            selectedView = view
        }

        // The target is wrapped in a Ref for ScrollToTipTask; a null target means no scroll is
        // posted.
        ViewUtils.runAfterLayout(optionView, ScrollToTipTask(Ref.ObjectRef<View?>().apply { element = selectedView }, optionView))
    }
}

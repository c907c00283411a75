/*
 * A no-argument function that, when run, shows the input on custom-tip pills and then schedules a
 * scroll to the chosen pill. It matches pills to holder.pillContainer children by the same index,
 * so both must be in the same order. The last CustomTipView stored in selectedView becomes the
 * scroll target for TipsDispatchFunction type 0.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.isNonZero
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.molecules.CustomTipView
import kotlin.jvm.internal.Ref

class TipSelectionUpdater(
    @JvmField val selectedIndex: Int,
    @JvmField val pills: List<ZTipPillViewData>,
    @JvmField val holder: TipOptionViewHolder
) : () -> Unit {

    override fun invoke() {
        val selectedView = Ref.ObjectRef<CustomTipView?>()
        // -1 means nothing is selected; any other value must be a valid index into pills.
        if (selectedIndex != -1) {
            val pill = pills.get(selectedIndex) as ZTipPillViewData
            val view = holder.pillContainer.getChildAt(selectedIndex)
            val customTipView = view as? CustomTipView
            // The selected pill's input opens only if the pill has a text field and a non-zero
            // amount.
            if (pill.getTextfield() != null && pill.getAmount().isNonZero()) {
                customTipView?.setInputVisible(true)
            }
            selectedView.element = customTipView
        }
        val index = pills.indexOfFirst { p: ZTipPillViewData ->
            val tf = p.getTextfield()
            (tf != null) && tf.isVisible && p.getCustomTipCard() != true
        }
        // A visible text-field pill that is not the custom tip card replaces the selected view as
        // the scroll target.
        if (index >= 0) {
            val view = holder.pillContainer.getChildAt(index)
            val customTipView = view as? CustomTipView
            customTipView?.setPillStyles(holder.pillStyle, holder.selectedPillStyle)
            customTipView?.setInputVisible(true)
            selectedView.element = customTipView
        }
        val customCardIndex = pills.indexOfFirst { p: ZTipPillViewData ->
            val tf = p.getTextfield()
            (tf != null) && tf.isVisible && p.getCustomTipCard() == true
        }
        // The custom tip card gets its styles and input shown, but it does not change the scroll
        // target.
        if (customCardIndex >= 0) {
            val customView = holder.pillContainer.getChildAt(customCardIndex) as? CustomTipView
            customView?.setPillStyles(holder.pillStyle, holder.selectedPillStyle)
            customView?.setInputVisible(true)
        }
        // If no CustomTipView was found, the target is null and the scroll later uses an X of 0
        // and a width of 0.
        ViewUtils2.runAfterLayout(holder, TipsDispatchFunction(0, holder, selectedView.element))
    }
}

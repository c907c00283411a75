/*
 * A horizontally scrolling row of CustomTipView pills built from ZTipPillViewData, which reacts to
 * pill taps and dismissals. A pill's viewindex is its child position in the container, and every
 * handler relies on that mapping. Custom tip pills (those with a textfield) toggle in place; other
 * pills clear every checked state, notify onPillDeselected and, only when increment logic is off,
 * move the remembered selection in lastSelectedChildIndex. Pending scrolls posted to scrollHandler
 * are dropped on detach.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.core.view.children

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ValueUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.molecules.CustomTipView

class CartRiderTipOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    HorizontalScrollView(context, attrs, defStyle), CustomTipView.CustomTipListener {

    /**
     * The scroll view's single child; all pills are added here, so getChildAt(viewindex) finds the
     * pill for a data item.
     */
    internal val container: LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    init {
        addView(container)
        isHorizontalScrollBarEnabled = false
    }

    interface Listener {
        fun onPillViewSelected(pillView: FrameLayout)
        fun onPillDeselected(data: ZTipPillViewData?)
    }
    
    /**
     * ScrollToTipTask posts delayed scrolls here; onDetachedFromWindow removes them all so none
     * runs after the view is gone.
     */
    @JvmField internal val scrollHandler = Handler()
    var listener: Listener? = null
    /**
     * Both colours are also read by TipSelectionTask to highlight the visible custom tip pill.
     */
    var selectedBgColor: ColorData = ColorData("theme", "050")
    var selectedBgBorderColour: ColorData = ColorData("theme", "400")
    /**
     * Starts true, which makes updateSelection return at once until one of the two setters turns
     * it off.
     */
    private var incrementTipLogicEnabled: Boolean = true
    /**
     * -1 means no pill is remembered as selected.
     */
    var lastSelectedChildIndex: Int = -1

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    fun setCartRiderTipOptionViewListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Rebuilds the row with one pill per item; each item records its position in the row as its
     * viewindex, and every pill reports back to this view.
     */
    fun setUpWithData(data: ArrayList<ZTipPillViewData>) {
        container.removeAllViews()
        data.forEachIndexed { index, pillData ->
            pillData.viewindex = index
            container.addView(CustomTipView(context).apply {
                listener = this@CartRiderTipOptionView
                setData(pillData)
            })
        }
    }

    fun setIncrementLogicActive(enable: Boolean) {
        incrementTipLogicEnabled = enable
    }

    fun setIsIncrementTipLogicEnabled(enabled: Boolean) {
        incrementTipLogicEnabled = enabled
    }

    override fun onDetachedFromWindow() {
        scrollHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onPillClicked(data: ZTipPillViewData?) {
        if (data == null) return
        
        val selectedPillView = container.getChildAt(data.viewindex) as? CustomTipView
        
        if (data.textfield != null) {
            selectedPillView?.let { pill ->
                val isSelected = pill.selectedIndicator?.visibility == View.VISIBLE
                pill.setChecked(!isSelected)
                if (!isSelected) {
                    pill.applyStyle(selectedBgColor, selectedBgBorderColour)
                } else if (!ValueUtils.isNonZero(data.amount)) {
                    pill.clearAmount()
                }
                listener?.onPillViewSelected(pill)
            }
        } else {
            // A preset pill unchecks every pill first, then tells the listener before updating the
            // remembered selection.
            deselectAllPills()
            listener?.onPillDeselected(data)
            updateSelection(data)
        }
        // selectedPillView is null when viewindex is past the last child; it is passed along as
        // is.
        ViewUtils.runAfterLayout(this, CartRiderTipOptionLayoutFunction(this, selectedPillView))
    }

    override fun onPillChecked(data: ZTipPillViewData?, checked: Boolean) {
    }

    override fun onPillDismissed(data: ZTipPillViewData?) {
        // A null item falls back to the first child.
        val selectedPillView = container.getChildAt(data?.viewindex ?: DEFAULT_INDEX) as? CustomTipView

        // Only a dismissable custom-tip pill is unchecked in place; everything else resets the selection
        if (data == null || data.textfield == null || data.textfield?.rightButton?.dismiss != true || selectedPillView == null) {
            updateSelection(data)
            deselectAllPills()
            listener?.onPillDeselected(data)
        } else {
            selectedPillView?.let { snippet ->
                snippet.setChecked(false)
                if (!ValueUtils.isNonZero(data.amount)) {
                    snippet.clearAmount()
                }
            }
        }
        // Passes this whole row, not the pill, on every dismissal path.
        listener?.onPillViewSelected(this)
    }

    override fun onPillRemoved(data: ZTipPillViewData?) {

    }

    override fun onPillCleared(data: ZTipPillViewData?) {

    }

    override fun onPillEnabledChanged(data: ZTipPillViewData?, enabled: Boolean) {

    }

    private fun updateSelection(data: ZTipPillViewData?) {
        // With increment logic on, the remembered index is left untouched.
        if (incrementTipLogicEnabled) return
        
        // The previously selected pill loses its amount before the new choice is applied.
        if (lastSelectedChildIndex != -1) {
            val selectedViewGroup = container.getChildAt(lastSelectedChildIndex) as? CustomTipView
            selectedViewGroup?.clearAmount()
        }

        // Example: with index 2 remembered, tapping pill 2 clears it and resets to -1; tapping
        // pill 1 instead clears pill 2, styles pill 1 and stores 1.
        lastSelectedChildIndex = if (data?.viewindex == lastSelectedChildIndex || data?.viewindex == -1) {
            -1
        } else {
            val viewGroup = container.getChildAt(data?.viewindex ?: 0) as? CustomTipView
            viewGroup?.applyStyle(selectedBgColor, selectedBgBorderColour)
            data?.viewindex ?: -1
        }
    }

    private fun deselectAllPills() {
        // Children that are not CustomTipView are skipped by the safe cast.
        container.children.forEach { child ->
            (child as? CustomTipView)?.setChecked(false)
        }
    }
}

package com.zomato.ui.lib.organisms.snippets.tips

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ValueUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.molecules.CustomTipView

/**
 * Horizontal row of tip pills shared by the tips snippets (type 1, 2 and 3). Each pill is a
 * [CustomTipView] that reports back to this view; this view keeps the selection, paints the
 * selected and default pill styles and passes the events on to its [TipOptionListener].
 */
class TipOptionViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), CustomTipView.CustomTipListener {

    /**
     * Events of the tip row. The tips snippets each listen to their own subset, so all have
     * do-nothing defaults.
     */
    interface TipOptionListener {
        fun onPillClicked(pill: ZTipPillViewData?, isCustomTip: Boolean) {}
        fun onTipSelected(tipPill: ZTipPillViewData, reViewDisplay: Boolean) {}
        fun onTipClicked(data: ZTipPillViewData?, isSelected: Boolean) {}
        fun onPillHighlighted(pill: ZTipPillViewData, isCustomTip: Boolean) {}
        fun onPillSelectionChanged(pill: ZTipPillViewData, isCustomTip: Boolean) {}
        fun onPillDeselected(pill: ZTipPillViewData) {}
        fun onPillDismissed(data: ZTipPillViewData) {}
        fun onPillLongPressed(pill: ZTipPillViewData) {}
        fun onPillStateChanged(tipPill: ZTipPillViewData, updateUI: Boolean) {}
        fun onPillDataChanged(tipPill: ZTipPillViewData?, updateUI: Boolean) {}
        fun onTipPillViewDataChanged(data: ZTipPillViewData?) {}
        fun onCustomTipAmountChanged(data: ZTipPillViewData?) {}
        fun onValidateCustomTipAmount(data: ZTipPillViewData?) {}
        fun onApplyClicked(pill: ZTipPillViewData) {}
        fun applyTip(tipPill: ZTipPillViewData) {}
        fun onKeyboardToggled(view: View, isKeyboardShown: Boolean) {}
        fun toggleKeyboard(view: View, show: Boolean) {}
        fun onToggleKeyboard(view: View, isEditTextSelected: Boolean) {}
        fun onCustomCardTipAmountFocusChanged(data: ZTipPillViewData?, hasFocus: Boolean) {}
        fun onCustomCardEditTextFocusChanged(data: ZTipPillViewData?, hasFocus: Boolean) {}
    }

    /** The single row holding the pills; a pill's viewindex is its child position here. */
    @JvmField
    val pillContainer: LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    /** Holds the delayed scroll to the selected pill; cleared on detach. */
    @JvmField
    val scrollHandler = Handler()

    var selectedBgColor: ColorData = ColorData("theme", "050")
    var selectedBgBorderColour: ColorData = ColorData("theme", "400")
    var defaultBgColor: ColorData = ColorData("white", "500")
    var defaultBorderColor: ColorData = ColorData("grey", "200")

    /** Background and border colour of an unselected pill. */
    val pillStyle: Pair<ColorData, ColorData>
        get() = defaultBgColor to defaultBorderColor

    /** Background and border colour of the selected pill. */
    val selectedPillStyle: Pair<ColorData, ColorData>
        get() = selectedBgColor to selectedBgBorderColour

    private var listener: TipOptionListener? = null
    private var pills: List<ZTipPillViewData> = emptyList()

    /** When true, tapping the selected pill again keeps it selected. */
    private var disableDeselect: Boolean = false

    init {
        addView(pillContainer)
        isHorizontalScrollBarEnabled = false
    }

    fun setListener(listener: TipOptionListener?) {
        this.listener = listener
    }

    /**
     * Rebuilds the row with one pill per item, each recording its position as its viewindex,
     * then restores the selected pill and scrolls to it once laid out.
     */
    fun setData(pills: List<ZTipPillViewData>, disableDeselect: Boolean) {
        this.pills = pills
        this.disableDeselect = disableDeselect
        pillContainer.removeAllViews()
        pills.forEachIndexed { index, pill ->
            pill.viewindex = index
            pillContainer.addView(CustomTipView(context).apply {
                listener = this@TipOptionViewHolder
                setData(pill)
                applyStyle(
                    if (pill.isSelected) selectedBgColor else defaultBgColor,
                    if (pill.isSelected) selectedBgBorderColour else defaultBorderColor
                )
            })
        }
        val selectedIndex = pills.indexOfFirst { it.isSelected }
        ViewUtils2.runAfterLayout(this, TipSelectionUpdater(selectedIndex, pills, this))
    }

    override fun onDetachedFromWindow() {
        scrollHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onPillClicked(data: ZTipPillViewData?) {
        if (data == null) return
        val pillView = pillContainer.getChildAt(data.viewindex) as? CustomTipView
        val isCustomTip = data.textfield != null
        val wasSelected = data.isSelected
        if (isCustomTip) {
            // A custom-tip pill toggles on its own and opens or closes its input.
            pillView?.setChecked(!wasSelected)
            pillView?.setInputVisible(!wasSelected)
            if (wasSelected && !ValueUtils.isNonZero(data.amount)) pillView?.clearAmount()
        } else if (!wasSelected || !disableDeselect) {
            deselectAllPills(except = if (wasSelected) null else data)
            if (!wasSelected) pillView?.setChecked(true)
        }
        val isSelected = data.isSelected
        if (isSelected != wasSelected) {
            if (isSelected) {
                pillView?.applyStyle(selectedBgColor, selectedBgBorderColour)
                listener?.onPillHighlighted(data, isCustomTip)
            } else {
                pillView?.applyStyle(defaultBgColor, defaultBorderColor)
                listener?.onPillDeselected(data)
            }
            listener?.onPillSelectionChanged(data, isCustomTip)
        }
        listener?.onPillClicked(data, isCustomTip)
        listener?.onTipSelected(data, isSelected)
        listener?.onTipClicked(data, isSelected)
        // Waits for layout so the scroll reads the pill's final position.
        ViewUtils2.runAfterLayout(this, TipsDispatchFunction(0, this, pillView))
    }

    override fun onPillChecked(data: ZTipPillViewData?, checked: Boolean) {
        data ?: return
        listener?.onPillStateChanged(data, checked)
    }

    override fun onPillDismissed(data: ZTipPillViewData?) {
        data ?: return
        val pillView = pillContainer.getChildAt(data.viewindex) as? CustomTipView
        pillView?.setChecked(false)
        pillView?.applyStyle(defaultBgColor, defaultBorderColor)
        if (!ValueUtils.isNonZero(data.amount)) pillView?.clearAmount()
        listener?.onPillDismissed(data)
        listener?.onPillDeselected(data)
    }

    /** The custom amount was submitted from the keyboard: it is validated and applied. */
    override fun onCustomTipDone(data: ZTipPillViewData?) {
        listener?.onTipPillViewDataChanged(data)
        listener?.onPillDataChanged(data, true)
        listener?.onCustomTipAmountChanged(data)
        listener?.onValidateCustomTipAmount(data)
        data ?: return
        listener?.onApplyClicked(data)
        listener?.applyTip(data)
    }

    /** Focus of a pill: a custom tip card reports it as its amount focus. */
    override fun onTipFocusCallback(data: ZTipPillViewData?, hasFocus: Boolean) {
        if (data?.customTipCard == true) listener?.onCustomCardTipAmountFocusChanged(data, hasFocus)
    }

    /** Focus of a pill's amount input: the keyboard shows while it has focus. */
    override fun onTipFocusChange(data: ZTipPillViewData?, hasFocus: Boolean) {
        if (data?.customTipCard == true) listener?.onCustomCardEditTextFocusChanged(data, hasFocus)
        listener?.onKeyboardToggled(this, hasFocus)
        listener?.toggleKeyboard(this, hasFocus)
        listener?.onToggleKeyboard(this, hasFocus)
    }

    private fun deselectAllPills(except: ZTipPillViewData?) {
        pillContainer.children.forEach { child ->
            val pillView = child as? CustomTipView ?: return@forEach
            if (pillView.tipPillData === except) return@forEach
            if (pillView.tipPillData?.isSelected == true) pillView.setChecked(false)
            pillView.applyStyle(defaultBgColor, defaultBorderColor)
        }
    }
}

package com.zomato.ui.lib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import ticketnew.android.ui.R

/**
 * One tip pill: its amount (title) and subtitle, checkable; the custom-tip pill also holds an
 * input for the amount, shown by [setInputVisible] and submitted with the keyboard's done action.
 * A checked pill shows [selectedIndicator], a layer behind the texts that [applyStyle] paints.
 */
class CustomTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Callbacks of a tip pill; all have do-nothing defaults. */
    interface CustomTipListener {
        fun onPillClicked(data: ZTipPillViewData?) {}
        fun onPillChecked(data: ZTipPillViewData?, checked: Boolean) {}
        fun onPillDismissed(data: ZTipPillViewData?) {}
        fun onPillRemoved(data: ZTipPillViewData?) {}
        fun onPillCleared(data: ZTipPillViewData?) {}
        fun onPillEnabledChanged(data: ZTipPillViewData?, enabled: Boolean) {}
        fun onCustomTipDone(data: ZTipPillViewData?) {}
        fun onTipFocusCallback(data: ZTipPillViewData?, hasFocus: Boolean) {}
        fun onTipFocusChange(data: ZTipPillViewData?, hasFocus: Boolean) {}
    }

    @JvmField
    var tipPillData: ZTipPillViewData? = null

    @JvmField
    var listener: CustomTipListener? = null

    @JvmField
    var inputField: ZTextInputField? = ZTextInputField(context)

    /** Visible while the pill is checked. */
    @JvmField
    var selectedIndicator: View? = View(context)

    private val content = LinearLayout(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)

    /** Styles for the unchecked and checked pill, as given by the host. */
    private var pillStyle: Any? = null
    private var selectedPillStyle: Any? = null

    init {
        selectedIndicator?.let {
            it.visibility = View.GONE
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        content.addView(title)
        content.addView(subtitle)
        inputField?.let {
            it.visibility = View.GONE
            content.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            it.editText.setOnEditorActionListener(TipEditorActionListener(this))
            it.setEditTextFocusListener(TipFocusChangeListener(this))
        }
        setOnFocusChangeListener(TipFocusCallbackListener(this))
        setOnClickListener { listener?.onPillClicked(tipPillData) }
    }

    fun setData(data: ZTipPillViewData?) {
        tipPillData = data
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(23, data.title))
        ViewUtils2.setTextData(subtitle, ZTextData.createFromTextData(13, data.subtitle))
        isSelected = data.isSelected
        selectedIndicator?.visibility = if (data.isSelected) VISIBLE else GONE
    }

    /** Checks or unchecks the pill and tells the listener. */
    fun setChecked(checked: Boolean) {
        tipPillData?.isSelected = checked
        isSelected = checked
        selectedIndicator?.visibility = if (checked) VISIBLE else GONE
        listener?.onPillChecked(tipPillData, checked)
    }

    /** Paints the selected look: a rounded layer of bgColor with a borderColor stroke. */
    fun applyStyle(bgColor: ColorData?, borderColor: ColorData?) {
        selectedIndicator?.background = ViewUtils2.getRoundedDrawable(
            ViewUtils2.getColorFromData(context, bgColor) ?: android.graphics.Color.TRANSPARENT,
            ViewUtils2.getColorFromData(context, borderColor) ?: android.graphics.Color.TRANSPARENT,
            resources.getDimension(R.dimen.sushi_spacing_mini),
            resources.getDimensionPixelOffset(R.dimen.border_stroke_width)
        )
    }

    /** Clears the typed custom amount from the input and from the pill's data. */
    fun clearAmount() {
        inputField?.setText(null)
        tipPillData?.customTipAmount = null
    }

    /** Shows or hides the amount input of a custom-tip pill. */
    fun setInputVisible(visible: Boolean) {
        inputField?.visibility = if (visible) VISIBLE else GONE
        tipPillData?.textfield?.isVisible = visible
        if (visible) inputField?.editText?.requestFocus()
    }

    fun setPillStyles(pillStyle: Any?, selectedPillStyle: Any?) {
        this.pillStyle = pillStyle
        this.selectedPillStyle = selectedPillStyle
    }

    /** Stores the typed amount on the pill and reports it as done. */
    fun submitCustomTip() {
        val typed = inputField?.inputText?.toString()?.trim().orEmpty()
        tipPillData?.customTipAmount = typed
        listener?.onCustomTipDone(tipPillData)
    }

    companion object {
        /** EditorInfo.IME_ACTION_DONE, the action that submits a custom tip. */
        @JvmField
        val ACTION_DONE: Int = 6
    }
}

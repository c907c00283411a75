/*
 * Shows one CheckBoxDataType3 row with title, bottom title, tag, switch, separator and either a
 * checkbox or a radio button. onViewInflated looks up the child views and attaches click handlers
 * once; setData then binds whatever data it is given. The handlers only flip flags on the bound
 * data object and report it through CheckBoxInteraction, so the screen changes only when setData
 * is called again.
 */
package com.application.zomato.eduikit.checkbox.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.custom.EdSwitch
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.CheckboxActionListener
import com.application.zomato.eduikit.utils.bindDTSeparator
import com.application.zomato.eduikit.utils.bindTag
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class CheckBoxType3View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: CheckBoxInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<CheckBoxDataType3> {
    /**
     * These stay null until onViewInflated runs, so every use goes through a safe call.
     */
    private var titleView: StaticTextView? = null
    private var bottomTitleView: StaticTextView? = null
    private var checkBoxView: ZCheckBox? = null
    private var radioButtonView: ZRadioButton? = null
    private var rightTagView: ZTag? = null
    private var switchView: EdSwitch? = null
    private var separatorView: DTSeparator? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_checkbox_snippet_type_3
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.checkbox_title)
        bottomTitleView = view.findViewById(R.id.bottom_title)
        checkBoxView = view.findViewById(R.id.check_box)
        radioButtonView = view.findViewById(R.id.radio_button)
        rightTagView = view.findViewById(R.id.rightTag)
        switchView = view.findViewById(R.id.switchView)
        separatorView = view.findViewById(R.id.separator)
        // A tap on the row flips isSelected on the bound data and passes that same object to the
        // listener; nothing happens if no data is bound.
        setOnClickListener {
            currentData?.let { currentData ->
                currentData.isSelected = !currentData.isSelected
                interaction?.onItemChanged(currentData)
            }
        }
        // The switch has its own handler that flips isSwitchEnabled, which also changes the item's
        // formValue, and leaves isSelected unchanged.
        switchView?.let { view ->
            view.setOnClickListener {
                currentData?.let { currentData ->
                    currentData.isSwitchEnabled = !currentData.isSwitchEnabled
                    interaction?.onItemChanged(currentData)
                }
            }
        }
    }

    /**
     * The row and switch click handlers read this field, so it must point at the object last
     * passed to setData.
     */
    internal var currentData: CheckBoxDataType3? = null
    override fun setData(data: CheckBoxDataType3?) {
        currentData = data
        // A null bind clears currentData, so later clicks do nothing, and it leaves the views as
        // they were.
        data ?: return
        AtomicViewBinder.bindStaticTextView(titleView, data.title)
        AtomicViewBinder.bindStaticTextView(bottomTitleView, data.bottomTitle)
        rightTagView?.let { view ->
            bindTag(view, data.rightTag, null)
        }
        val switchData = data.switchData
        // The switch atom's state is reset from the row flag on every bind, so a flag flipped by a
        // click shows up on the next bind.
        switchData?.isSelected = data.isSwitchEnabled
        switchView?.setDataWithVisibility(switchData)
        val separator = data.separator
        separatorView?.let { view ->
            bindDTSeparator(view, separator)
        }
        // Both controls get the same checked state; the when below decides which of them is
        // visible.
        radioButtonView?.isChecked = data.isSelected
        checkBoxView?.isChecked = data.isSelected
        // Radio shows only the radio button, checkbox shows only the checkbox, and unspecified or
        // a missing CheckBox hides both.
        when(currentData?.checkBox?.checkerType) {
            CheckBox.CheckerType.CHECKER_TYPE_UNSPECIFIED -> {
                checkBoxView?.visibility = View.GONE
                radioButtonView?.visibility = View.GONE
            }
            CheckBox.CheckerType.CHECKER_TYPE_RADIO -> {
                radioButtonView?.visibility = View.VISIBLE
                checkBoxView?.visibility = View.GONE
            }
            CheckBox.CheckerType.CHECKER_TYPE_CHECKBOX -> {
                checkBoxView?.visibility = View.VISIBLE
                radioButtonView?.visibility = View.GONE
            }
            null -> {
                checkBoxView?.visibility = View.GONE
                radioButtonView?.visibility = View.GONE
            }
        }
        val isSelected = data.isSelected
        // An unselected row always hides its bottom title and switch; this comes after the binding
        // calls, so it decides these two views' visibility for the pass.
        if (!isSelected) {
            bottomTitleView?.visibility = View.GONE
            switchView?.visibility = View.GONE
        }
    }

    /**
     * Receives the data object after a click has changed it in place.
     */
    interface CheckBoxInteraction: CheckboxActionListener {
        fun onItemChanged(data: CheckBoxDataType3)
    }
}

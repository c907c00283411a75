/*
 * Binds a ModalFilterCheckBoxData item to a row with a title, a subtitle and a checkbox, and
 * reports selection changes through CheckBoxInteraction. onViewInflated looks up the views and
 * installs the listeners, and setData has to run after it for the bound values to reach those
 * views. A checkbox toggle writes the new state into the data before notifying, while a row tap
 * only reports the inverted state.
 */
package com.application.zomato.eduikit.filters.modal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ModalFilterCheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: CheckBoxInteraction? = null
) : AsyncCell(context, attrs, defStyleAttr), DataBindable<ModalFilterCheckBoxData> {

    private var titleView: ZTextView? = null
    private var subtitleView: ZTextView? = null
    internal var checkBox: ZCheckBox? = null

    @JvmField internal var data: ModalFilterCheckBoxData? = null

    interface CheckBoxInteraction {
        fun onCheckChanged(data: ModalFilterCheckBoxData?, isChecked: Boolean)
    }

    override fun getLayoutId(): Int = R.layout.layout_filter_checkbox

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.checkbox_title)
        subtitleView = view.findViewById(R.id.checkbox_subtitle)
        checkBox = view.findViewById(R.id.check_box)

        checkBox?.setOnCheckedChangeListener { _, isChecked ->
            data?.let {
                it.isSelected = isChecked
                interaction?.onCheckChanged(it, isChecked)
            }
        }

        setOnClickListener {
            data?.let {
                interaction?.onCheckChanged(it, !it.isSelected)
            }
        }
    }

    override fun setData(data: ModalFilterCheckBoxData?) {
        // Clearing data first also stops the previous item's isSelected from being overwritten
        // while the new checked state is applied.
        this.data = null
        data?.let {
            ViewUtils2.setTextData(titleView, it.title)
            ViewUtils2.setTextData(subtitleView, it.subtitle)
            // Setting isChecked here does not report through interaction, because data is only
            // assigned once binding is done.
            checkBox?.isChecked = it.isSelected
            // A disabled item blocks both the checkbox and the row tap.
            checkBox?.isEnabled = !(it.isDisabled)
            isClickable = !(it.isDisabled)
        }
        // Null data leaves the old text and state on screen but makes both listeners do nothing.
        this.data = data
    }
}

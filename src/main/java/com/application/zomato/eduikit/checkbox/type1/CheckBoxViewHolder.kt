/*
 * Async cell that inflates the type-1 checkbox layout and binds CheckBoxDataType1 into a title and
 * a checkbox. The views are looked up in onViewInflated, so before inflation the view fields are
 * null and setData's safe calls do nothing. Checkbox clicks go to a ClickDispatcher, and toggles
 * are gated by the optional interaction.
 */
package com.application.zomato.eduikit.checkbox.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.application.edition.commons.filters.ClickDispatcher
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.CheckboxActionListener
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class CheckBoxViewHolder @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<CheckBoxDataType1?> {

    interface Interaction : CheckboxActionListener {
        fun onCheckChanged(data: CheckBoxDataType1, isChecked: Boolean)
    }

    var titleView: StaticTextView? = null

    internal var data: CheckBoxDataType1? = null

    var checkBox: ZCheckBox? = null

    override fun getLayoutId(): Int = R.layout.layout_checkbox_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.checkbox_title)
        checkBox = view.findViewById(R.id.check_box)
        checkBox?.setOnClickListener(ClickDispatcher(this, 2))
        checkBox?.setCheckChangeAllowedListener (object : SushiCheckBox.CheckChangeAllowedListener {
            override fun isCheckChangeAllowed(isChecked: Boolean): Boolean {
                // The interaction's onToggle can veto the change; with no interaction attached,
                // every toggle is allowed.
                return (interaction?.onToggle(isChecked) ?: true)
            }
        })
        // ClickRouter kind 0 calls performClick on the checkbox, so a tap on the title acts like a
        // tap on the checkbox.
        titleView?.setOnClickListener(ClickRouter(this, 0))
    }

    override fun setData(data: CheckBoxDataType1?) {
        this.data = data
        // Null data is still stored, but the views keep whatever they last showed.
        data ?: return
        AtomicViewBinder.bindStaticTextView(titleView,data.title)
        checkBox?.isChecked = data.isSelected

    }

}

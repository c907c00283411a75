/*
 * Shows a cell with a title, a subtitle and a switch. Inflation looks up the child views once.
 * Each later setData call binds the text, sets the switch's checked state and attaches a new
 * checked listener that holds this view.
 */
package com.application.zomato.eduikit.edswitch.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.commons.bottomsheet.form.ClickDispatcher
import com.application.zomato.eduikit.custom.EdSwitch
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdTextSwitchSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdTextSwitchInteraction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSwitchSnippetDataType1> {

    protected var titleView: StaticTextView? = null
    protected var subtitleView: StaticTextView? = null
    protected var switchView: EdSwitch? = null

    override fun getLayoutId(): Int = R.layout.text_toggle_snippet_type_1

    /**
     * Holds the last non-null item passed to setData and stays null until the first bind.
     */
    var snippetData: EdTextSwitchSnippetDataType1? = null

    override fun onViewInflated(prototype: View) {
        super.onViewInflated(prototype)
        val view = prototype
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        switchView = view.findViewById(R.id.toggle)
        switchView?.setOnClickListener(ClickDispatcher(this, 2))
    }

    /**
     * A null item is ignored, so the cell keeps showing whatever it was last bound to.
     */
    override fun setData(data: EdTextSwitchSnippetDataType1?) {
        if (data == null) {
            return
        }

        snippetData = data

        AtomicViewBinder.bindStaticTextView(titleView, data.title)
        AtomicViewBinder.bindStaticTextView(subtitleView, data.subtitle)

        // unbind old listener
        switchView?.let {
            switchView?.setData(data.switch)
            // Detaching first keeps the checked change on the next line from reaching a listener
            // left by an earlier bind of this cell.
            it.setOnCheckedChangeListener(null)
            // A missing switch, or a switch without a selected flag, shows as unchecked.
            it.setChecked(data.switch?.isSelected ?: false)
            it.setOnCheckedChangeListener(
                EdSwitchCheckedListener(
                    this
                )
            )
        }
    }

    /**
     * Receives the row item, and the renderer supplies one implementation for all of its cells.
     */
    interface EdTextSwitchInteraction {
        fun onToggleChanged(data: EdTextSwitchSnippetDataType1)
    }
}

/*
 * Shows one radio-style filter row with a title, a subtitle and a radio button, and reports the
 * chosen row's identity id through ModalFilterRadioInteraction. Data arrives through setData,
 * which binds the texts, sets the checked state and enables or disables the row. setSelectedState
 * changes only the checked state. Both checked-state writes run through the shared
 * SyncConditionalInvoker with its flag raised. applyOnMain runs its block only while that flag is
 * down.
 */
package com.application.zomato.eduikit.filters.modal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.commons.bottomsheet.remindme.ClickRouter
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.application.zomato.eduikit.utils.bindData
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ModalFilterRadioView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
    var interaction: ModalFilterRadioInteraction? = null
) : AsyncCell(context, attributeSet, defStyleAttr), DataBindable<ModalFilterRadioData> {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    var radioButton: ZRadioButton? = null
    private var filterData: ModalFilterRadioData? = null
    private val invoker = SyncConditionalInvoker()

    override fun getLayoutId(): Int {
        return R.layout.layout_modal_radio_filter
    }

    fun setSelectedState(isSelected: Boolean) {
        invoker.runWhileFlagged(
            ModalFilterSetCheckedAction(this, isSelected)
        )
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        // The child views are found only here, after inflation. A setData call made earlier still
        // stores filterData, but the safe calls skip binding the still-null views.
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        radioButton = view.findViewById(R.id.radioButton)
        radioButton?.apply {
            setOnCheckedChangeListener(
                ModalFilterCheckedListener(this@ModalFilterRadioView)
            )
        }
        setOnClickListener(
            ClickRouter(this, 3)
        )
    }

    override fun setData(data: ModalFilterRadioData?) {
        filterData = data
        titleView?.bindData(data?.title)
        subtitleView?.bindData(data?.subtitle)

        invoker.runWhileFlagged(
            ModalFilterRadioSetCheckedAction(this, data)
        )

        // A disabled filter can neither be toggled nor clicked
        val isDisabled = data?.isDisabled == true
        // Null data counts as enabled, because isDisabled is true only when the data says so.
        radioButton?.isEnabled = !isDisabled
        isClickable = !isDisabled
    }

    /** Runs [block] only for user changes: skipped while a bind-time checked-state write runs through the invoker. */
    fun applyOnMain(block: () -> Any?) = invoker.runIfNotFlagged(block)

    /** Reports this row as the selected value, keyed by its identity id (empty without one). */
    fun applyFilter() {
        interaction?.onValueSelected(filterData?.identity?.id ?: "")
    }

    fun interface ModalFilterRadioInteraction {
        fun onValueSelected(postKey: String)
    }

}

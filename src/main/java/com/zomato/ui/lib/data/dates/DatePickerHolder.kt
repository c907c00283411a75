/*
 * Builds a horizontal row of equal-width columns from a date picker's data, one column per date
 * entry, each with a title above a button. Each setData call clears and rebuilds all children and
 * keeps the data for datePickerData. It also wires each button to pass its own entry to the
 * listener given at construction; with no listener, taps do nothing.
 */
package com.zomato.ui.lib.data.dates

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Shows a [DatePickerType1Data]: a row of dates, each a title above a date button; tapping a
 * button tells [listener].
 */
class DatePickerHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    private val listener: HorizontalButtonListener? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<DatePickerType1Data> {

    var pickerData: DatePickerType1Data? = null
        private set

    val datePickerData: DatePickerType1Data?
        get() = pickerData

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun setData(data: DatePickerType1Data?) {
        pickerData = data
        // Without this, rebinding would add a second set of columns after the old ones.
        removeAllViews()
        data?.dateInfoData.orEmpty().forEach { info ->
            val column = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
            }
            val title = ZTextView(context)
            ViewUtils2.setTextData(title, ZTextData.createFromTextData(13, info.titleData))
            val button = ZButton(context)
            button.setButtonData(info.dateButton)
            button.setOnClickListener { listener?.onDateButtonClicked(info) }
            column.addView(title)
            column.addView(button)
            // Zero width with weight 1 splits the row evenly: with three dates, each column gets a
            // third of the width.
            addView(column, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}

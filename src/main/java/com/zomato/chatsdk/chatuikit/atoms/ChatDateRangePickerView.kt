/*
 * Shows a date range form field made of a title, a picker button and an error line, all inflated
 * from one layout and stacked vertically at full width with a bottom margin. setData stores the
 * bound data in viewData and then fills the three views from it. The error line is drawn from
 * viewData rather than from the argument, so it depends on that assignment happening first.
 */
package com.zomato.chatsdk.chatuikit.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.atoms.data.ChatDateRangePickerViewData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Bindable with `ChatDateRangePickerViewData`
 */
class ChatDateRangePickerView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    onPickedListener: OnPickedListener? = null
): LinearLayout(ctx, attrs, defStyleAttr, defStyleRes), DataBindable<ChatDateRangePickerViewData> {

    var viewData: ChatDateRangePickerViewData? = null
    private val titleView: ZTextView
    private val pickerButton: ChatFormButton
    private val errorView: ZTextView

    init {
        // Inflation has to come before the findViewById calls, because they look up children that
        // this layout adds.
        inflate(ctx, R.layout.chat_date_range_picker_view, this)
        titleView = findViewById(R.id.input_title)
        pickerButton = findViewById(R.id.picker_button)
        errorView = findViewById(R.id.error_text)
        orientation = VERTICAL
        // These params replace any the view was given, forcing full width and wrap-content height.
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, 0,
            ChatUiKitInitializer.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
        )
        setLayoutParams(layoutParams)

        pickerButton.setOnClickListener {
        }
    }

    override fun setData(data: ChatDateRangePickerViewData?) {
        // A null argument leaves both the views and viewData as they were after the last bind.
        data ?: return
        viewData = data
        ViewUtils.setTextData(titleView, ZTextData.createFromTextData(
            24,
            data.title,
            colorRes = R.color.sushi_grey_500))
        pickerButton.setData(viewData?.buttonData)
        // updateErrorText reads viewData rather than data, so it must run after the assignment
        // above.
        updateErrorText()
    }

    private fun updateErrorText() {
        ViewUtils.setTextData(errorView, ZTextData.createFromTextData(
            21,
            viewData?.errorText,
            colorAttr = R.attr.themeColor500,
            colorRes = R.color.sushi_red_500))
    }

    /**
     * A callback shape for reporting a picked value as a single text string.
     */
    interface OnPickedListener {
        fun onPicked(text: String)
    }
}

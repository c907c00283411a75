/*
 * Shows a single-line edit text whose length cap follows the bound data. The listener built with
 * this view takes the field's focus changes, and each setData call stores the data and replaces
 * the field's filters.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type5

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

import com.application.zomato.eduikit.searchbar.SearchBarFocusListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-5 input text: a field that takes as many characters as the data's input config says. Its
 * focus changes go to [interaction] (SearchBarFocusListener, any type but 0).
 */
class ZInputType5Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var interaction: ZInputType5Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<InputTextSnippetType5Data> {

    interface ZInputType5Interaction {
        fun onZInputType5FocusChanged(hasFocus: Boolean)
    }

    val editText: EditText = EditText(context)
    /**
     * The last data passed to setData, null included.
     */
    var currentData: InputTextSnippetType5Data? = null

    init {
        editText.isSingleLine = true
        editText.onFocusChangeListener = SearchBarFocusListener(this, 1)
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: InputTextSnippetType5Data?) {
        currentData = data
        val length = data?.inputConfig?.length
        // Filters are replaced, not added, so an old cap never lingers; a length of 6 caps typing
        // at six characters, while a null, zero or negative length leaves the field unbounded.
        editText.filters = if (length != null && length > 0) arrayOf(InputFilter.LengthFilter(length)) else arrayOf()
    }
}

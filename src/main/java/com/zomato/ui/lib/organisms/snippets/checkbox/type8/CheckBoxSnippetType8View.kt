package com.zomato.ui.lib.organisms.snippets.checkbox.type8

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * The type 8 checkbox snippet: a checkbox with its title. A toggle is reported to [interaction],
 * then kept in the data (see [CheckBoxType8CheckedChangeListener]).
 */
class CheckBoxSnippetType8View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    callback: Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<CheckboxSnippetType8Data> {

    /** A toggle of the checkbox, with the new state and the data as it was before it. */
    interface CheckBoxSnippetType8Interaction {
        fun onZCheckBoxType8CheckboxToggled(isChecked: Boolean, snippetData: CheckboxSnippetType8Data?)
    }

    /** The name renderers give the callbacks of this snippet. */
    interface Interaction : CheckBoxSnippetType8Interaction

    @JvmField val interaction: CheckBoxSnippetType8Interaction? = callback
    @JvmField var data: CheckboxSnippetType8Data? = null

    private val checkBox = ZCheckBox(context)
    private val title = ZTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(padding, padding, padding, padding)
        addView(checkBox, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setOnClickListener { if (checkBox.isEnabled) checkBox.toggle() }
    }

    override fun setData(data: CheckboxSnippetType8Data?) {
        this.data = data
        checkBox.setOnCheckedChangeListener(null)
        checkBox.setCheckBoxData(data?.checkbox)
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(13, data?.checkbox?.titleData))
        checkBox.setOnCheckedChangeListener(CheckBoxType8CheckedChangeListener(this))
    }
}

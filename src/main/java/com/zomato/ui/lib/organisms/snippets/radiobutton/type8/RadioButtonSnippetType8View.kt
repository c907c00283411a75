package com.zomato.ui.lib.organisms.snippets.radiobutton.type8

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.edition.login.ui.fragment.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-8 radio button snippet. Its radio button is shown unless the data turns it off, and a tap
 * on the snippet (ClickDispatcher case 18) clicks the radio button while it is shown.
 */
class RadioButtonSnippetType8View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<RadioButtonDataType8> {

    @set:JvmName("setDataValue") var data: RadioButtonDataType8? = null

    val radioButton: ZRadioButton? = ZRadioButton(context)

    init {
        addView(radioButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(ClickDispatcher(this, 18))
    }

    override fun setData(data: RadioButtonDataType8?) {
        this.data = data
        radioButton?.visibility = if (data?.shouldShowRadioButton != false) View.VISIBLE else View.GONE
    }
}

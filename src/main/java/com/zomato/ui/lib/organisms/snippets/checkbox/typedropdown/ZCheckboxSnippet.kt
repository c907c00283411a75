package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setTextData
import ticketnew.android.ui.R

/**
 * A checkbox with a subtitle below it. Checking or unchecking writes the new state into the bound
 * checkbox data and reports the snippet data.
 */
class ZCheckboxSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZCheckboxSnippetData> {

    interface Interaction {
        fun onCheckboxChanged(checkboxSnippetData: ZCheckboxSnippetData?)
    }

    @JvmField
    var currentData: ZCheckboxSnippetData? = null

    @JvmField
    var compoundButton: CompoundButton? = null

    private val subtitleText: ZTextView

    init {
        orientation = VERTICAL
        val view = View.inflate(context, R.layout.item_checkbox_generic, this)
        compoundButton = view.findViewById<ZCheckBox>(R.id.checkbox)
        subtitleText = view.findViewById(R.id.subtitle)
    }

    override fun setData(data: ZCheckboxSnippetData?) {
        currentData = data
        data ?: return
        val checkBox = compoundButton as? ZCheckBox
        // The listener is taken off while the data's state is shown, so binding reports nothing.
        checkBox?.setOnCheckedChangeListener(null)
        checkBox?.setCheckBoxData(data.checkBoxData)
        subtitleText.setTextData(data.checkBoxData.subtitle)
        checkBox?.setOnCheckedChangeListener(
            CheckBoxDropdownCheckedChangeListener(this, data.checkBoxData.checkBoxData)
        )
    }
}

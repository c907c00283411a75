/*
 * Builds a form's radio field from RadioButtonLayoutData. setData clears the group, adds one
 * ZRadioButton per option tagged with that option's id, checks the button whose id matches
 * selectedId, and only then attaches the change listener. When the user picks an option, the
 * listener writes that button's tag back into selectedId and passes the data to interaction.
 */
package com.zomato.ui.atomiclib.data.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.textfield.FormFieldInteraction

/**
 * A form's radio field: a title over one radio button per option. Choosing an option records its
 * id in the data and hands the data to [interaction].
 */
class RadioButtonLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val interaction: FormFieldInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = ZTextView(context)
    private val radioGroup = RadioGroup(context)
    private var data: RadioButtonLayoutData? = null

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(radioGroup, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(data: RadioButtonLayoutData?) {
        this.data = data
        // Detached first so the check made while rebuilding is not reported to interaction as the
        // user's choice.
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.removeAllViews()
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        ViewUtils2.setTextData(titleView, data.titleData)
        // Read once before the loop; with nothing stored, the getter falls back to the first
        // option marked selected or default-selected.
        val selectedId = data.selectedId
        data.items.orEmpty().forEach { option ->
            val button = ZRadioButton(context).apply {
                // RadioGroup.check works by view id, so every button needs its own generated id.
                id = View.generateViewId()
                text = option.titleData?.text
                isEnabled = option.isDisabled != true
                tag = option.id
            }
            radioGroup.addView(button)
            // An option with a null id is never checked, even when selectedId is also null.
            if (option.id != null && option.id == selectedId) radioGroup.check(button.id)
        }
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val current = this.data ?: return@setOnCheckedChangeListener
            current.selectedId = group.findViewById<View>(checkedId)?.tag as? String
            interaction?.handleFormField(current)
        }
    }
}

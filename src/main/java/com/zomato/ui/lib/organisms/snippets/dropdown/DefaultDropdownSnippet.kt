/*
 * Shows a form dropdown as a Material text field around an AutoCompleteTextView. setData fills the
 * list adapter with option names and shows the selected option. A pick maps the chosen name back
 * to its option, stores that key in the bound data and hands the data to the interaction.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData

/**
 * A single-choice dropdown field: its options are the data's display names, a pick stores the
 * option's key as the only selected id and goes to [interaction]. Subclasses may let the user
 * type to filter the options.
 */
open class DefaultDropdownSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZDropdownLayoutData> {

    var interaction: DropdownSnippetInteraction? = null

    var dropdownData: ZDropdownLayoutData? = null
        private set

    val textInputLayout: TextInputLayout = TextInputLayout(context, null, com.google.android.material.R.attr.textInputStyle)
    protected val textView = AutoCompleteTextView(textInputLayout.context)
    private val adapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, ArrayList())

    /** Whether typing filters the options; the plain dropdown only opens the list. */
    protected open val isSearchable: Boolean = false

    init {
        textView.setAdapter(adapter)
        textView.threshold = 0
        textView.setOnItemClickListener { _, _, position, _ -> onOptionPicked(adapter.getItem(position)) }
        textView.setOnFocusChangeListener { _, hasFocus -> interaction?.onFocusChange(hasFocus) }
        textInputLayout.addView(textView)
        addView(textInputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: ZDropdownLayoutData?) {
        dropdownData = data
        // This is read here rather than in init, because a subclass override such as
        // DropdownSearchSnippet's is not yet set while this class's init runs, so it would read
        // false there.
        if (isSearchable) {
            textView.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            textView.inputType = InputType.TYPE_NULL
            textView.keyListener = null
            textView.setOnClickListener { textView.showDropDown() }
        }
        textInputLayout.hint = data?.placeholder?.text ?: data?.hint
        textInputLayout.isEnabled = data?.isInactive != true
        // Both lists are used in this order, as in onOptionPicked. Options without a display name
        // are left out of the adapter, so adapter positions need not match indices in this list.
        val options = data?.options.orEmpty() + data?.dynamicSearchData?.preSelectedOptions.orEmpty()
        adapter.clear()
        adapter.addAll(options.mapNotNull { it.displayName })
        val selectedKey = data?.optionsSelectedID?.firstOrNull()
        // The non-null key check stops a keyless option from matching when nothing is selected and
        // selectedKey is null. Passing false to setText shows the name without filtering the list.
        val selected = options.firstOrNull { it.key != null && it.key == selectedKey }
        textView.setText(selected?.displayName, false)
    }

    private fun onOptionPicked(displayName: String?) {
        val data = dropdownData ?: return
        val options = data.options.orEmpty() + data.dynamicSearchData?.preSelectedOptions.orEmpty()
        // The first option with that name wins, so when two options share a display name the
        // earlier one is always the one picked.
        val option = options.firstOrNull { it.displayName == displayName } ?: return
        // This replaces any earlier selection with just this key. An option whose key is null
        // leaves the list empty.
        data.optionsSelectedID = arrayListOf<String?>().apply { option.key?.let { add(it) } }
        textInputLayout.isErrorEnabled = false
        textInputLayout.error = null
        interaction?.handleFormField(data)
    }
}

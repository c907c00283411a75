/*
 * Builds a vertical form snippet from an inflated layout: title, subtitle, text input, action
 * button, message and loader. setData binds a ZFormSnippetDataType1 and keeps it in formData, so
 * the text watchers, submitInput and updateHintForFocus all read and write that one object. Typed
 * text flows back into formData.inputFieldText through a watcher. submitInput copies the text into
 * addedText before handing it to the interaction. The focus and editor-action listeners receive
 * this view and call back into it.
 */
package com.zomato.ui.lib.organisms.snippets.form.type1

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.application.edition.crystal.wallet.GoogleWalletCallbacks
import com.application.zomato.eduikit.bottomContainer.type1.SnippetClickDispatcher
import com.zomato.sushilib.atoms.drawables.IconDrawable
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class FormSnippetType1View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    interaction: FormSnippetInteraction? = null
) : LinearLayout(context, attributeSet, defStyle), DataBindable<ZFormSnippetDataType1> {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    val title: ZTextView
    val subtitle: ZTextView
    val inputField: ZTextInputField
    val actionButton: ZButton
    val message: ZTextView
    val loader: ProgressBar
    var formData: ZFormSnippetDataType1? = null
    var interaction: FormSnippetInteraction? = interaction

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_form_snippet_type_1, this)
        actionButton = findViewById(R.id.action_button)
        inputField = findViewById(R.id.inputField)
        loader = findViewById(R.id.loader)
        message = findViewById(R.id.message)
        subtitle = findViewById(R.id.subtitle)
        title = findViewById(R.id.title)
        actionButton.setOnClickListener(SnippetClickDispatcher(this, 13))

        // The keyboard's Done action is routed to HorizontalButtonListener, which is given this
        // view.
        inputField.getEditText().imeOptions = EditorInfo.IME_ACTION_DONE
        inputField.getEditText().setOnEditorActionListener(HorizontalButtonListener(this))

        inputField.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // The live Editable is stored so that a later setData with the same object
                // restores unsubmitted text.
                formData?.inputFieldText = p0
                // The button is disabled only for non-null blank text. For example, "  " disables
                // it, "a" enables it, and a null Editable leaves it enabled.
                actionButton.isEnabled = !(p0 != null && p0.isBlank())
            }
        })

        val editText = inputField.getEditText()
        // Only the bottom padding is replaced; start, top and end keep their current values.
        editText.setPadding(
            editText.paddingStart,
            editText.paddingTop,
            editText.paddingEnd,
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        )
    }

    /**
     * Does nothing when the text has no non-whitespace character. Otherwise addedText is set
     * first, so the interaction sees the submitted value already in formData.
     */
    fun submitInput() {
        val string = inputField.inputText
        if (!string.isBlank()) {
            formData?.addedText = string.toString()
            interaction?.onFormActionButtonClicked(formData, string, inputField)
        }
    }

    /**
     * Only one place shows the hint: the field's label or the edit text's own hint. Focused: the
     * label shows it and the edit text hint is cleared. Unfocused with no addedText: the label is
     * empty and the edit text shows the hint. Unfocused with addedText: the label keeps it.
     */
    fun updateHintForFocus(hasFocus: Boolean) {
        if (hasFocus) {
            val inputHint = formData?.hint?.text ?: ""
            inputField.hint = inputHint
            inputField.getEditText().setHint("")
        } else {
            val addedText = formData?.addedText
            val inputHint = if (addedText.isNullOrEmpty()) "" else formData?.hint?.text ?: ""
            inputField.hint = inputHint
            // Only one of the field and the edit text shows the hint at a time
            val inputTextHint = if (inputHint.isEmpty()) formData?.hint?.text ?: "" else ""
            inputField.getEditText().setHint(inputTextHint)
        }
    }

    // region DataBindable
    override fun setData(data: ZFormSnippetDataType1?) {
        // Null data is ignored, leaving the previous binding and formData untouched.
        data ?: return
        formData = data

        val addedText = data.addedText
        val inputField = inputField
        // addedText is written first. A non-null inputFieldText below overwrites it, so
        // unsubmitted typing wins over the submitted value.
        if (addedText != null) {
            inputField.getEditText().setText(data.addedText)
        }

        ViewUtils2.setTextData(title, data.titleData)
        ViewUtils2.setTextData(subtitle, data.subtitleData)
        // The icon below is set on the edit text's start side, or cleared when the hint has none.
        inputField.getEditText().hint = data.hint?.text ?: ""

        val iconString = data.hint?.iconStart?.icon
        if (iconString != null) {
            val color = context.resources.getColor(R.color.sushi_grey_800)
            val iconBuilder = IconDrawable.Builder(context)
            iconBuilder.setIcon(iconString)
            iconBuilder.setColor(color)
            iconBuilder.setSize(context.resources.getDimensionPixelSize(R.dimen.sushi_textsize_400))
            val iconDrawable = iconBuilder.drawable
            inputField.getEditText().setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
        } else {
            inputField.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        val inputFieldText = data.inputFieldText
        if (inputFieldText != null) {
            inputField.setTextWithSelection(inputFieldText.toString())
        }

        inputField.setEditable(data.editable)

        val buttonData = data.actionButton
        ZButton.bindButtonData(actionButton, buttonData)
        // Recomputed from whatever text the steps above left in the field.
        actionButton.isEnabled = !inputField.inputText.isBlank()

        ViewUtils2.setTextData(message, data.message)

        val bool = data.showLoader
        // The loader replaces the button, so the user cannot submit again while it shows.
        if (bool) {
            actionButton.visibility = GONE
            loader.visibility = VISIBLE
        } else {
            actionButton.visibility = VISIBLE
            loader.visibility = GONE
        }

        val editText = inputField.getEditText()
        val resources = context.resources
        val textStyleHelper = ZTextView.TextStyleHelper
        // Sets the size for the bound text right away, using 23 for non-blank text and 22
        // otherwise. Later edits are resized by FormInputTextWatcher.
        val i: Int = if (!inputField.getEditText().text?.toString().isNullOrBlank()) 23 else 22
        editText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            GoogleWalletCallbacks.resolveTextSize(textStyleHelper, i, resources).toFloat()
        )

        inputField.setTextWatcher(FormInputTextWatcher(this))

        inputField.getEditText()?.onFocusChangeListener = FormFocusChangeListener(this)
        // Applies the hint layout for the current focus state now, since the listener only reacts
        // to later focus changes.
        updateHintForFocus(inputField.getEditText().hasFocus())
    }
    // endregion

}

package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.application.edition.crystal.wallet.FontSizeUtils
import com.zomato.sushilib.molecules.inputfields.InputFieldContainer
import com.zomato.ui.atomiclib.atom.ZTextView

open class ZTextInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    InputFieldContainer(context, attrs, defStyle) {

    var filters: Array<InputFilter> = emptyArray()
    private val textWatchers: MutableList<TextWatcher> = mutableListOf()

    /**
     * The edge drawable clears the text when tapped. Touches are filtered while another window
     * covers the view.
     */
    init {
        edgeDrawableClickListener = object : InputFieldContainer.EdgeDrawableClickListener {
            override fun onEdgeDrawableClick() {
                editText.setText("")
            }
        }

        filterTouchesWhenObscured = true
    }

    fun setEditable(isEditable: Boolean) {
        editText.isCursorVisible = isEditable
        editText.isFocusableInTouchMode = isEditable
    }

    /**
     * Watchers are recorded as well as attached, so removeTextWatcher can detach them
     * symmetrically.
     */
    open fun setTextWatcher(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
        textWatchers.add(watcher)
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    fun setMaxLines(maxLines: Int) {
        // A max of 1 switches to single-line mode, which also changes input handling. Any other
        // count enables multi-line with that limit.
        if (maxLines == 1) {
            editText.isSingleLine = true
        } else {
            editText.isSingleLine = false
            editText.maxLines = maxLines
        }
    }

    fun setMinLines(minLines: Int) {
        editText.minLines = minLines
    }

    fun setCrossClickListener(listener: CrossClickListener?) {}

    /** Told when back is pressed in the field before the keyboard handles it (the press that closes the keyboard). */
    private var onKeyboardBackPressed: (() -> Unit)? = null

    fun setOnKeyboardBackPressedListener(listener: (() -> Unit)?) {
        onKeyboardBackPressed = listener
    }

    override fun dispatchKeyEventPreIme(event: android.view.KeyEvent): Boolean {
        if (event.keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
            onKeyboardBackPressed?.invoke()
        }
        return super.dispatchKeyEventPreIme(event)
    }

    fun setEditTextColor(color: Int) {
        editText.setTextColor(color)
    }

    fun setEditTextHint(hint: String?) {
        editText.hint = hint
    }

    /** Text shown at the field's right (the layout's suffix text); null clears it. */
    fun setRightActionText(text: String?) {
        suffixText = text
    }

    interface CrossClickListener {}

    val inputText: CharSequence
        get() = editText.text ?: ""

    /** The typed text (the field's edit text), as the callers read it. */
    val text: android.text.Editable?
        get() = editText.text

    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    fun setTextWithSelection(text: String?) {
        if (text != null) {
            editText.setText(text)
            editText.setSelection(text.length)
        }
    }

    fun setZTextViewType(type: Int) {
        // A type of -1 leaves the current size and weight unchanged.
        if (type == -1)
            return
        editText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            FontSizeUtils.getFontSize(ZTextView.Companion, type, context.resources).toFloat()
        )
        // The font weight follows the tens digit of the type
        setTextFontWeight((type / 10 + TYPE_BASE_1) * 100)
    }

    /** Sets the app font of the given weight on the input text (see ZTextView.getTypefaceForWeight). */
    fun setTextFontWeight(weight: Int) {
        editText.typeface = ZTextView.getTypefaceForWeight(weight)
    }

    open fun setEditTextFocusListener(listener: View.OnFocusChangeListener?) {
        editText.onFocusChangeListener = listener
    }

    /** Told whether the field has focus each time its edit text gains or loses it. */
    fun setEditTextFocusListener(listener: (hasFocus: Boolean) -> Unit) {
        editText.setOnFocusChangeListener { _, hasFocus -> listener(hasFocus) }
    }

    /**
     * Filters are appended to the ones already stored, never replaced. Calling this twice with the
     * same filter applies it twice.
     */
    fun addFilters(vararg filters: InputFilter) {

        filters.forEach {
            this.filters += (it)
        }

        editText.setFilters(this.filters)
    }

    fun removeTextWatcher(textWatcher: TextWatcher) {
        editText.removeTextChangedListener(textWatcher)
        textWatchers.remove(textWatcher)
    }

    companion object {
        private const val TYPE_BASE_1 = 3
    }
}

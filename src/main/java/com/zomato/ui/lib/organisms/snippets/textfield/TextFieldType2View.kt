/*
 * Binds a TextFieldType2Data to an inflated layout with a title, a subtitle and a ZTextInputField,
 * and writes what the user types back into that same data object. setData styles the views, builds
 * the input filters and loads the text. It detaches the shared text watcher before loading the
 * text and attaches it again afterwards, so only user edits reach the watcher. The watcher then
 * updates currentData and forwards it to the interaction when the data is a FormFieldData.
 */
package com.zomato.ui.lib.organisms.snippets.textfield

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.camera.core.impl.ViewTextHelpers
import androidx.core.content.ContextCompat

import com.application.edition.crystal.wallet.TextStyleDimens
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.data.textfield.TextFieldType2Data

import ticketnew.android.ui.R

/**
 * The optional inputFilter is placed first in the filter list on every active bind, ahead of any
 * length filter.
 */
class TextFieldType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    @JvmField val interaction: FormFieldInteraction? = null,
    private val inputFilter: InputFilter?
) : FrameLayout(context, attrs, defStyle), DataBindable<TextFieldType2Data?> {

    /**
     * View.inflate with this view as the root attaches the layout and returns the root, so
     * rootView is this FrameLayout itself.
     */
    private val rootView: View = inflate(context, R.layout.form_field_textfield_type2, this)

    private val inputField: ZTextInputField = findViewById(R.id.edit_text)

    init {
        // Pressing back while the keyboard is open only drops focus from the edit text; the typed
        // text is kept.
        inputField.setOnKeyboardBackPressedListener {
            inputField.editText.clearFocus()
        }
    }

    private val subtitleView: ZTextView = findViewById(R.id.subtitle)

    private val titleView: ZTextView = findViewById(R.id.title)

    /** The length filter of the latest limit; a bind with a different maxTextLength replaces it. */
    private var lengthFilter: InputFilter.LengthFilter? = null

    /**
     * Shared with the watcher, which changes its text and editedByUser in place, so the bound
     * object always holds the latest typed value.
     */
    @JvmField var currentData: TextFieldType2Data? = null
    private val emptyText: String = ""

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            // Any change marks the data as edited, even one that leaves the text the same.
            currentData?.editedByUser = true // marks the data as changed by the user
            // When the data has no TextData yet, one is created with a grey 800 colour; otherwise
            // only the existing object's text is replaced, so its other settings stay.
            if (currentData?.text == null)
                currentData?.text =
                    TextData(
                        charSequence.toString(),
                        ColorData("grey", "800")
                    )
            else
                currentData?.text?.apply { this.text = charSequence.toString() }
            (currentData as? FormFieldData)?.let { interaction?.handleFormField(it) }

        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    /**
     * Draws a rounded rectangle with all eight radii (an x and y value per corner) set to
     * spacing_base. The fill comes from snippetBgColor, falling back to the primary background
     * token. The border uses borderColor, falling back to grey 300, with a width of spacing_pico.
     */
    private fun setViewBackground(view: View?) {
        view?.apply {
            val borderRadius =
                ViewTextHelpers.dimensionPixelOffset(view, R.dimen.sushi_spacing_base, "getContext(...)")
                    .toFloat()
            ViewUtils.setRoundedRectBackground(
                view,
                ViewUtils.getColorFromData(
                    view.context,
                    currentData?.snippetBgColor
                ) ?: ViewUtils.getColorFromToken(
                    view.context,
                    ColorToken.COLOR_BACKGROUND_PRIMARY
                ),
                floatArrayOf(
                    borderRadius,
                    borderRadius,
                    borderRadius,
                    borderRadius,
                    borderRadius,
                    borderRadius,
                    borderRadius,
                    borderRadius
                ),
                ViewUtils.getColorFromData(
                    view.context,
                    currentData?.borderColor
                ) ?: ContextCompat.getColor(
                    view.context,
                    R.color.sushi_grey_300
                ),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                null,
                null
            )

            val originalPadding =
                ViewTextHelpers.dimensionPixelOffset(view, R.dimen.sushi_spacing_nano, "getContext(...)")
            // End and bottom padding are twice start and top; with a nano spacing of 4px the
            // padding is 4, 4, 8, 8.
            val doublePadding = originalPadding * 2
            setPaddingRelative(
                originalPadding,
                originalPadding,
                doublePadding,
                doublePadding
            )
        }
    }

    // Clears the field on reset, otherwise shows the data's text (or an empty value)
    fun updateValue(data: TextFieldType2Data?) {
        // Reset wins over any text in the data and empties the existing editable in place.
        if (data?.shouldResetValue == true) {
            inputField.editText.text?.clear()
            return
        }
        val value: CharSequence? = data?.text?.text
        if (value != null) {
            // The field is first emptied and the value is then appended to the resulting editable;
            // append returns that same builder, so a non-null result means the value was shown.
            inputField.editText.setText(SpannableStringBuilder(emptyText))
            val editableText = inputField.editText.text as? SpannableStringBuilder
            if (editableText?.append(SpannableStringBuilder(value)) != null) {
                return
            }
        }
        // Reached when there is no value or the editable is not a SpannableStringBuilder, so the
        // field ends up empty.
        inputField.editText.setText(SpannableStringBuilder(emptyText))
    }


    override fun setData(data: TextFieldType2Data?) {
        // Stored before the null check, so binding null leaves the views as they are but stops the
        // watcher from writing into the previous data.
        this.currentData = data
        data ?: return

        ViewUtils.setTextData(
            titleView,
            ZTextData.create(23, data.title, colorRes = R.color.sushi_grey_900)
        )
        ViewUtils.setTextData(
            subtitleView,
            ZTextData.create(11, data.subtitle, colorRes = R.color.sushi_grey_600)
        )

        // Built fresh on each bind and assigned to the edit text only on the active path.
        val filters = mutableListOf<InputFilter>()
        inputFilter?.let {
            filters.add(it)
        }

        val localTextWatcher = textWatcher

        inputField.apply {
            // Removed here so that the setText calls in updateValue do not mark the data as
            // user-edited or call the interaction.
            removeTextWatcher(localTextWatcher)

            if (data.isInactive == true) {
                // Inactive data only turns off editing; the hint, size, length limit and
                // background keep whatever an earlier bind set.
                setEditable(false)
            } else {
                setEditable(true)

                this@TextFieldType2View.rootView.apply {
                    isHapticFeedbackEnabled = true
                }

                setEditable(true)

                // Setup hint
                inputField.editText.hint = data.placeholder?.text ?: ""
                inputField.editText.gravity = Gravity.NO_GRAVITY

                // setup text size
                inputField.editText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    TextStyleDimens.getTextSize(
                        ZTextView.Companion,
                        data.placeholder?.font?.let {
                            // The placeholder font is mapped to a text view type, with 24 as the
                            // fallback when there is no placeholder font.
                            ViewUtils.getTextViewType(it)
                        } ?: 24,
                        this@TextFieldType2View.context.resources
                    )
                )

                // setup maxlength
                data.maxTextLength?.let {
                    // The length filter is made again only when the limit changes, and every bind
                    // with a limit adds it, so the limit stays when the filters are replaced.
                    if (lengthFilter == null || lengthFilter?.max != it) {
                        lengthFilter = InputFilter.LengthFilter(it)
                    }
                    lengthFilter?.also {
                        filters.add(it)
                    }
                } ?: lengthFilter?.also {
                    // With no limit in the data, the cached length filter is not added to this
                    // bind's list.
                    filters.remove(it)
                }

                // remove existing background set for input field
                inputField.editText.background = null

                inputField.editText.layoutParams?.apply {
                    height = ViewUtils.getDimensionPixelSize(
                        R.dimen.size_75,
                        inputField.editText.context
                    )
                }

                // Handle background
                if (data.shouldUseContainer == false) {
                    // Only an explicit false removes the container; null or true draws the rounded
                    // background.
                    inputField.background = null
                } else {
                    setViewBackground(inputField)
                }

                isHintEnabled = false
                isCounterEnabled = false

                // An empty list is not assigned, so in that case the edit text keeps the filters
                // it already had.
                filters.takeIf { it.isNotEmpty() }?.let {
                    inputField.editText.filters = it.toTypedArray()
                }
            }
        }

        // A new focus listener is created on every bind.
        inputField.setEditTextFocusListener(EditTextFocusListener(this))

        inputField.editText.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
        }

        updateValue(data)

        // Attached only after updateValue, so only later edits are reported.
        inputField.setTextWatcher(localTextWatcher)


    }


}

/*
 * Sets up an EditText styled as a chat input. It starts as a single vertically centred line with
 * the medium button minimum height and grows to at most four lines with a vertical scrollbar.
 * Callers can change the minimum lines, cap the length, fit the hint to one line and set text and
 * hint colours.
 */
package com.zomato.chatsdk.chatuikit.atoms

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class ChatInputTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val horizontalPadding = R.dimen.sushi_spacing_base
    private val hintMaxLines: Int = 1

    /**
     * Setting 1 restores the minimum height and centres text vertically, while any other value
     * aligns text to the top and leaves the minimum height unchanged.
     */
    var minimumLines: Int = 1
        set(value) {
            field = value
            minLines = value
            gravity =
                if (value == 1) {
                    minHeight = resources.getDimensionPixelSize(R.dimen.sushi_button_medium_minheight)
                    Gravity.CENTER_VERTICAL
                } else {
                    Gravity.TOP
                }
        }

    init {

        gravity = Gravity.CENTER_VERTICAL
        isFocusableInTouchMode = true
        maxLines = 4
        setMinHeight(resources.getDimensionPixelSize(R.dimen.sushi_button_medium_minheight))
        ViewUtils.setPaddingWithDimens(
            this,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_nano,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_nano
        )
        isVerticalScrollBarEnabled = true
    }

    fun setCharLimit(charLimit: Int) {
        // Replaces the whole filter array, so any filter set earlier is dropped.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(charLimit))
    }

    fun setHintTextInOneLine(text: String) {
        context
            .run {
                // Subtracts the base spacing twice, once per side, matching the horizontal padding
                // set in init. measuredWidth is zero before the first measure, so the fitted width
                // is meaningful only after layout.
                val availableWidth = (measuredWidth - AtomicContextHolder.getDimenSize(horizontalPadding) * 2).toFloat()
                ViewUtils.fitTextInWidth(this, text, availableWidth, hintMaxLines, textSize.toInt(), 0)
            }.let { hint = it }
    }

    fun setInputTextColor(@ColorInt inputTextColor: Int?) {
        // A null colour leaves the current text colour in place.
        inputTextColor?.let { setTextColor(it) }
    }

    fun setPlaceholderTextColor(@ColorInt placeHolderColor: Int) {
        setHintTextColor(placeHolderColor)
    }
}

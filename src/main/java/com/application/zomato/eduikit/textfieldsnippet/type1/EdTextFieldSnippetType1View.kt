/*
 * Text-area cell that inflates text_field_snippet_type_1, finds its input field and reports every
 * text change to TextFieldInteraction, together with the most recently bound data. setData first
 * stores the data and then styles the field from it: hint, text size, maximum length and colours.
 * It also gives the cell itself a stroked, rounded background. When the bound data is null, no
 * styling is applied.
 */
package com.application.zomato.eduikit.textfieldsnippet.type1

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.zomato.android.zcommons.legacyViews.editText.ZTextInputEditText
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdTextFieldSnippetType1View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: TextFieldInteraction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextFieldSnippetDataType1> {

    /**
     * Stays null until onViewInflated finds the field, so the safe calls in setUpEditText do
     * nothing if data is bound before inflation.
     */
    private var editText: ZTextInputEditText? = null
    /**
     * Read by the text watcher on each change, so listeners always receive whatever was passed to
     * the latest setData call, which may be null.
     */
    private var snippetData: EdTextFieldSnippetDataType1? = null

    interface TextFieldInteraction {
        fun onInputChanged(text: CharSequence?, data: EdTextFieldSnippetDataType1?)
    }

    override fun getLayoutId(): Int = R.layout.text_field_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        editText = view.findViewById(R.id.text_input_field)
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // TextWatcher also fires for programmatic text changes, so setting text from code
                // reaches the interaction as well.
                interaction?.onInputChanged(s, snippetData)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        editText?.onFocusChangeListener = TextFieldFocusListener()
        editText?.gravity = 0
        editText?.background = null
        // Together with the cleared background and zero gravity, this makes the field a plain
        // multi-line area at least three lines tall, drawn over the cell's own stroked background.
        editText?.minLines = 3
    }

    override fun setData(data: EdTextFieldSnippetDataType1?) {
        // The data is stored before the null check, so binding null clears what listeners receive
        // while leaving the previous styling in place.
        snippetData = data
        data ?: return
        setUpEditText(data)
    }

    private fun setUpEditText(type: EdTextFieldSnippetDataType1) {
        editText?.setHint(type.textFieldData?.placeholder?.text ?: "")
        editText?.setHintTextColor(
            ViewUtils2.resolveColorData(
                context,
                type.textFieldData?.placeholder?.color,
            ) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_SECONDARY),
        )
        // Unit 0 is pixels
        editText?.setTextSize(
            0,
            ViewUtils2.getFontSizePx(
                type.textFieldData?.placeholder?.font,
                24,
            ).toFloat(),
        )

        // When maxTextLength is missing, Int.MAX_VALUE is passed, which leaves the length
        // effectively unlimited.
        editText?.setMaxLength(type.textFieldData?.maxTextLength?.toInt() ?: Int.MAX_VALUE)

        editText?.setTextColor(
            ViewUtils2.resolveColorData(context, type.textFieldData?.text?.color)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_PRIMARY),
        )

        val bgColor =
            ViewUtils2.resolveColorData(context, snippetData?.bgColorData)
                ?: resources.getColor(R.color.color_transparent)
        // The top radius is preferred, then the bottom one, then size_8. For example, a null
        // topRadius and a bottomRadius of 12 give 12.
        val radius = snippetData?.topRadius
            ?: snippetData?.bottomRadius ?: resources.getDimension(R.dimen.size_8)
        // Only the first border colour is used. A null or empty colour list resolves to null,
        // which falls back to the theme's color_border_subtle.
        val borderColor = snippetData?.borderData?.colors?.let { ListUtils.getListItemOrNull(0, it) }
        val resolvedBorderColor = ViewUtils2.resolveColorData(context, borderColor)
            ?: ThemeUtils.getThemeColor(R.attr.color_border_subtle, context)
        // The stroke is drawn on the cell (this) and not on the edit text, whose own background
        // was removed in onViewInflated.
        ViewUtils2.setStrokedBackground(
            this,
            bgColor,
            radius,
            resolvedBorderColor,
            resources.getDimensionPixelSize(R.dimen.corner_stroke_one),
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

/*
 * A vertical LinearLayout that inflates a title above a ZTextInputField, fills both from
 * TextFieldSnippetType4Data and writes each edit back into the bound item's text. The init block
 * inflates the layout, looks up the views, turns on the character counter and outline box, and
 * attaches the watcher once. setData can then run any number of times; it swaps the stored item
 * that the watcher writes into and restyles the edit field.
 */
package com.zomato.ui.lib.organisms.snippets.textfield.type4

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class TextFieldSnippetType4View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<TextFieldSnippetType4Data> {

    /**
     * Shared with the watcher set up in init, so typed text always lands in whichever item setData
     * bound last.
     */
    private var snippetData: TextFieldSnippetType4Data? = null

    val inputLayout: ZTextInputField?
    val title: ZTextView

    override fun setData(item: TextFieldSnippetType4Data?) {
        this.snippetData = item
        ViewUtils2.setTextDataInTextView(
            title,
            ZTextData.createFromTextData(
                35,
                item?.title
            )
        )
        inputLayout?.editText?.apply {
            setPadding(paddingStart, paddingTop, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra), paddingBottom)
            val hint = item?.placeholder?.text ?: ""
            // A line break is appended after the hint, so it takes at least two lines; a null
            // placeholder leaves only the line break.
            this.hint = "$hint\n"
            gravity = Gravity.TOP or Gravity.START
        }
        // Falls back to sushi_grey_050 when the item, its bgColor or the colour lookup gives null.
        inputLayout?.boxBackgroundColor =
            ViewUtils2.getColorFromData(context, snippetData?.bgColor) ?: resources.getColor(R.color.sushi_grey_050)
    }

    init {
        View.inflate(context, R.layout.layout_text_field_type_4, this)
        inputLayout = findViewById(R.id.inputLayout)
        title = findViewById(R.id.title)
        inputLayout?.isCounterEnabled = true
        inputLayout?.setZTextViewType(14)
        // The !! throws during inflation if the layout has no inputLayout view, and it lets the
        // later calls in init use inputLayout without null checks.
        inputLayout!!.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
        inputLayout.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                snippetData?.text = text
            }
        })

        orientation = VERTICAL
    }
}

/*
 * Builds a vertical stack of a title, a horizontal row of pill text views and an initially hidden
 * input field. Each bind rebuilds the row from the tags and keeps the field's text in step with
 * the data. The bound data also stores the edit state: typed text is written back into its
 * inputText. Focus changes go to PillType2FocusChangeListener, and each pill's clicks go to
 * PillSnippetClickHandler. Both are given this whole view.
 */
package com.zomato.ui.lib.organisms.snippets.pill.type2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * A title over a row of pills, one per tag, and an input field that shows for the selected pill
 * when that pill asks for it. Tapping a pill selects it (see [PillSnippetClickHandler]).
 */
class PillSnippetType2Companion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: PillSnippetType2Listener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<PillSnippetType2Data> {

    /** Told when a pill is tapped and when the input field gains focus. */
    interface PillSnippetType2Listener {
        fun onPillSnippetType2Clicked(data: PillSnippetType2Data?, tag: PillSnippetType2Tag)
        fun onPillSnippetType2InputFieldFocusChange(data: PillSnippetType2Data?)
    }

    /** The text input under the pills. */
    class InputField(context: Context) : FrameLayout(context) {
        /**
         * Public so that code outside the class can reach the field and the text it holds.
         */
        val editText: EditText = EditText(context)

        init {
            addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    @JvmField
    var data: PillSnippetType2Data? = null

    /** The bound data, under the name some callers use. */
    @JvmField
    var snippetData: PillSnippetType2Data? = null

    private val titleView = StaticTextView(context)
    val tagsContainer = LinearLayout(context).apply { orientation = HORIZONTAL }
    val inputField = InputField(context)

    /**
     * The field stays hidden until a bind finds a selected tag that asks for it.
     */
    init {
        orientation = VERTICAL
        addView(titleView)
        addView(tagsContainer)
        addView(inputField)
        inputField.visibility = GONE
        // The focus listener gets the whole companion, not just the field, so it can reach the
        // bound data and the listener.
        inputField.editText.onFocusChangeListener = PillType2FocusChangeListener(this)
        inputField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Writes into whatever data is bound at that moment. The setText call in setData also
            // lands here, so an inputText of null comes back as "".
            override fun afterTextChanged(s: Editable?) {
                data?.inputText = s?.toString()
            }
        })
    }

    /**
     * Both data fields are set before any view work, so the watcher triggered by setText writes
     * into the new data, not the old.
     */
    override fun setData(data: PillSnippetType2Data?) {
        this.data = data
        snippetData = data
        StaticViewUtils.bindText(titleView, data?.titleData)
        // Clears the pills of the previous bind so they don't stack. Null data or null tags leave
        // the row empty.
        tagsContainer.removeAllViews()
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        data?.tags?.forEachIndexed { index, tag ->
            val pill = StaticTextView(context)
            // LayoutParams here is LinearLayout's, which matches tagsContainer. Only pills after
            // the first get a start margin.
            pill.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                if (index > 0) marginStart = spacing
            }
            // Horizontal padding is twice the vertical padding. With a mini spacing of 4px, this
            // gives 8, 4, 8, 4.
            pill.setPadding(spacing * 2, spacing, spacing * 2, spacing)
            updateTagView(pill, tag)
            pill.setOnClickListener(PillSnippetClickHandler(tag, 0, this, pill))
            tagsContainer.addView(pill)
        }
        // Only the first selected tag counts. With no selected tag, or none that wants the field,
        // the field is hidden.
        val selected = data?.tags?.firstOrNull { it.isSelected == true }
        inputField.visibility = if (selected?.shouldShowInputField == true) VISIBLE else GONE
        // Setting the text again is skipped when it already matches, so the watcher does not fire
        // and the cursor is not moved.
        if (inputField.editText.text.toString() != (data?.inputText ?: "")) {
            inputField.editText.setText(data?.inputText ?: "")
        }
    }

    /** Draws [tag] into [view]: its title on an outline that is filled when the tag is selected. */
    fun updateTagView(view: View, tag: PillSnippetType2Tag) {
        (view as? StaticTextView)?.let { StaticViewUtils.bindText(it, tag.titleData) }
        // A null isSelected counts as not selected.
        val selected = tag.isSelected == true
        view.isSelected = selected
        // Each call makes its own drawable, so pills never share one background.
        view.background = GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.sushi_spacing_base)
            setColor(ContextCompat.getColor(context, if (selected) R.color.sushi_grey_200 else R.color.sushi_white))
            // Stroke width and color are the same whether or not the pill is selected. Only the
            // fill changes.
            setStroke(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico), ContextCompat.getColor(context, R.color.sushi_grey_300))
        }
    }

    companion object {
        /** Losing focus reports nothing. */
        @JvmField
        val focusLostValue = 0
    }
}

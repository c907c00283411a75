/*
 * Renders a title followed by a horizontal row of radio buttons, one per RadioButtonData entry.
 * setData applies padding from the data, binds the title, then clears and rebuilds the rows.
 * Padding arrives in dp and is converted to pixels, falling back to the current padding. Each row
 * is an inner RadioButtonRowView that looks through the outer radioButtonsContainer when clicked.
 * Clicking an enabled row checks its button and unchecks every other row's button, so after a
 * click exactly one row is checked.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type23

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zomato.sushilib.utils.theme.ColorUtils
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class TextSnippetType23View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType23Data> {

    private val titleView: StaticTextView
    val radioButtonsContainer: LinearLayout
    /**
     * Holds the last non-null data passed to setData.
     */
    var snippetData: TextSnippetType23Data? = null

    init {
        orientation = HORIZONTAL
        // The inflated layout must provide the title and radio_buttons ids that the two lookups
        // below resolve.
        LayoutInflater.from(context).inflate(R.layout.text_snippet_type_23, this)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams = params
        titleView = findViewById(R.id.title)
        radioButtonsContainer = findViewById(R.id.radio_buttons)
    }

    override fun setData(data: TextSnippetType23Data?) {
        // Null data leaves the previous content and snippetData unchanged.
        if (data == null) return
        snippetData = data
        val paddingConfig = data.snippetPaddingConfig
        // Example: leftPadding 16 becomes ViewUtils2.dpToPx(16) pixels, while a side the config
        // leaves null keeps the view's current padding, which may come from an earlier bind.
        val start = paddingConfig?.leftPadding?.let { ViewUtils2.dpToPx(it) } ?: paddingStart
        val top = paddingConfig?.topPadding?.let { ViewUtils2.dpToPx(it) } ?: paddingTop
        val end = paddingConfig?.rightPadding?.let { ViewUtils2.dpToPx(it) } ?: paddingEnd
        val bottom = paddingConfig?.bottomPadding?.let { ViewUtils2.dpToPx(it) } ?: paddingBottom
        setPadding(start, top, end, bottom)

        // Bind title
        val titleZTextData = ZTextData.createFromTextData(23, data.titleData)
        StaticViewUtils.bindText(titleView, titleZTextData)

        // Clearing first means rebinding the same view replaces the old rows instead of appending
        // to them.
        radioButtonsContainer.removeAllViews()

        data.radioButtons?.let {
            it.forEachIndexed { index, radioButtonData ->
                val isLast = index == it.size - 1
                val radioButtonRow = RadioButtonRowView()
                radioButtonRow.setData(radioButtonData)
                // Every row except the last gets spacing after it
                if (!isLast) {
                    ViewUtils2.setMarginsRes(radioButtonRow, right = R.dimen.sushi_spacing_macro)
                }
                radioButtonsContainer.addView(radioButtonRow)
            }
        }
    }

    private fun setButtonTint(button: ZRadioButton) {
        if (button.isEnabled) {
            if (button.isChecked) {
                button.buttonTintList =
                    ColorStateList.valueOf(
                        ColorUtils.getColorFromAttr(R.attr.themeColor500, context)
                    )
            } else {
                button.buttonTintList =
                    ColorStateList.valueOf(
                        ColorUtils.getColorFromAttr(R.attr.color_base_grey_400, context)
                    )
            }
        } else {
            button.buttonTintList =
                ColorStateList.valueOf(
                    ColorUtils.getColorFromAttr(R.attr.color_base_grey_400, context)
                )
        }
    }

    /**
     * Declared inner so the click listener can reach radioButtonsContainer of the owning view.
     */
    inner class RadioButtonRowView : LinearLayout(this@TextSnippetType23View.context) {
        val radioButton: ZRadioButton
        private val titleView: StaticTextView
        var radioButtonData: RadioButtonData? = null
        private val clickListener = View.OnClickListener {
            // Check this row's button and uncheck the buttons of the other rows
            for (index in 0 until radioButtonsContainer.childCount) {
                // The safe cast with continue skips any child that is not a row.
                val row = radioButtonsContainer.getChildAt(index) as? RadioButtonRowView ?: continue
                // Identity comparison checks only this exact row instance, so clicking the second
                // of 3 rows sets false, true, false.
                row.radioButton.isChecked = row === this@RadioButtonRowView
            }
        }

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // The button and title are created here but added only in setData, which puts the
            // button before the title.
            radioButton = ZRadioButton(context)
            titleView = StaticTextView(context)
        }

        fun setData(data: RadioButtonData) {
            radioButtonData = data
            // A null isDefaultSelected counts as unselected, and a null isDisabled counts as
            // enabled.
            radioButton.isChecked = data.isDefaultSelected == true
            radioButton.isEnabled = data.isDisabled != true
            // Each call adds both children again, so each row gets data once, from the outer
            // setData that builds new rows on every bind.
            addView(radioButton)

            // Bind title using StaticViewUtils
            val titleZTextData = ZTextData.createFromTextData(23, data.titleData)
            StaticViewUtils.bindText(titleView, titleZTextData)
            addView(titleView)

            // An enabled row responds to clicks on both the button and the row. A disabled row
            // clears both listeners, so tapping it changes no selection.
            if (radioButton.isEnabled) {
                radioButton.setOnClickListener(clickListener)
                setOnClickListener(clickListener)
            } else {
                radioButton.setOnClickListener(null)
                setOnClickListener(null)
            }

        }
    }
}

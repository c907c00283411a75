/*
 * A checkbox row built from one inflated layout with a checkbox, a title and a subtitle. setData
 * stores the data and renders the title and subtitle through setTitle. It then sets the checkbox's
 * tint, checked state, scale and layout. Tapping anywhere on the row flips the checkbox, and its
 * change listener writes the new state back into the data and notifies Interaction. Tapping a
 * shortened title draws it again in full.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type4

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class CheckBoxSnippetType4View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    var interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<CheckBoxSnippetType4Data> {

    /**
     * Set only by setData with non-null data, and setTitle reads everything from it, so title
     * clicks before binding render from null data.
     */
    var snippetData: CheckBoxSnippetType4Data? = null

    val snippetId: String?
        get() = snippetData?.id

    val checkBox: ZCheckBox
    private val titleView: ZTextView
    private val subtitleView: ZTextView

    init {
        View.inflate(context, R.layout.checkbox_snippet_type_4, this)
        checkBox = findViewById(R.id.checkbox)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)

        // This listener is replaced in setTitle: a shortened title keeps one that expands it, and
        // a full title has it removed.
        titleView.setOnClickListener {
            setTitle(true)
        }

        // Only flips the checked state; the checked-change listener attached in setData carries
        // the change to the data and to interaction.
        setOnClickListener {
            checkBox.isChecked = !checkBox.isChecked
        }
    }


    private fun setCheckBoxButtonTint(data: ColorData?) {
        val resolvedColor = data?.let { ViewUtils2.getColorValue(context, it) }
            ?: ViewUtils2.getThemeColor(R.attr.themeColor500, context)
        // An empty state array matches every state, so the one color tints the checkbox both
        // checked and unchecked.
        val checkBoxColorStateList =
            ColorStateList(arrayOf(IntArray(0)), intArrayOf(resolvedColor))
        checkBox.buttonTintList = checkBoxColorStateList
    }

    /**
     * Passing true always takes the full-text branch, which is how a tap expands the title.
     */
    private fun setTitle(isClicked: Boolean) {

        val titleTextData = snippetData?.titleData
        val titleTextfullText = titleTextData?.text
        val maxCharLimit = titleTextData?.maxCharLimit

        // Shortens only when the text is non-empty, a limit is set, the text is longer than the
        // limit and the title has not been tapped; for example, 100 characters with a limit of 40
        // keeps the first 40, then the delimiter, a space and the read-more label.
        if (!titleTextfullText.isNullOrEmpty() && maxCharLimit != null &&
            maxCharLimit < titleTextfullText.length && !isClicked
        ) {

            val readMoreText = snippetData?.titleData?.suffixButton?.text
                ?: resources.getString(R.string.read_more_all_small)
            val colorData = snippetData?.titleData?.suffixButton?.color
            val readMoreColor =
                ViewUtils2.getColorValue(context, colorData)
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_700)

            val zTextData =
                ZTextData.createFromTextData(12, titleTextData)

            val delimiterText =
                resources.getString(R.string.expandable_text_delimiter)

            if (titleView != null) {
                if (zTextData.text.isEmpty()) {
                    titleView.visibility = GONE
                } else {
                    titleView.visibility = VISIBLE
                    val truncatedString =
                        zTextData.text.subSequence(0, maxCharLimit)
                    val text = TextUtils.concat(
                        truncatedString,
                        delimiterText,
                        " ",
                        readMoreText
                    )
                    ViewUtils2.setZTextData(titleView,
                        ZTextData.getTextWithReadMoreText(text, zTextData))

                    // Colors the last readMoreText.length characters of the shown text, which
                    // relies on the rendered text ending with the label; a 53-character result
                    // with a 9-character label gets the span from 44 to 53.
                    val snb = SpannableStringBuilder(titleView.text)
                    val tvPadding = snb.length
                    snb.setSpan(
                        ForegroundColorSpan(readMoreColor),
                        tvPadding - readMoreText.length,
                        tvPadding,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    titleView.text = snb
                }
            }

            titleView.setOnClickListener {
                setTitle(true)
            }
        } else {
            // A full or short title needs no expand action, so repeated taps do nothing.
            titleView.setOnClickListener(null)
            val zTextData = ZTextData.createFromTextData(12,
                titleTextData)
            ViewUtils2.setZTextData(titleView,
                zTextData,
                isMarkdown = true)
        }

        titleView.apply {
            ViewUtils2.setLayoutConfig(titleView,
                snippetData?.titleLayoutConfigData)
        }

        /**
         * setting subTitle text
         */

        val subTitleData = snippetData?.subTitleData
        // When the data has no subtitle, the view is hidden rather than cleared.
        if (subTitleData != null) {
            val zTextData =
                ZTextData.createFromTextData(12,
                    subTitleData)
            ViewUtils2.setZTextData(subtitleView, zTextData, isMarkdown = true)
        } else {
            subtitleView.visibility = GONE
        }

    }

    override fun setData(data: CheckBoxSnippetType4Data?) {
        // Null data is ignored, so the view keeps whatever it showed before.
        if (data == null) return
        this.snippetData = data
        setTitle(false)

        val checkBoxData = snippetData?.checkBoxData
        if (checkBoxData != null) {
            checkBox.visibility = VISIBLE

            setCheckBoxButtonTint(checkBoxData.color)

            checkBox.setOnClickListener {
                false
            }
            // The listener is removed before isChecked is set, so setting the bound value does not
            // write back or call interaction during binding.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = data.checkBoxData?.isChecked == true
            // The listener holds this data object, so the stored isChecked matches what the user
            // picked and a later rebind shows it again.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                data.checkBoxData?.isChecked = isChecked
                interaction?.onZCheckBoxType4Clicked(data)
            }

            val checkbox = checkBoxData.size
            // The size "mini" shrinks the checkbox to 75 percent on both axes; any other value
            // keeps it at full size.
            checkBox.scaleX = if (checkbox == "mini") { 0.75f } else {1f}
            checkBox.scaleY = if (checkBoxData.size == "mini") { 0.75f } else {1f}

        } else {
            // With the listener removed, row taps still flip the hidden checkbox but no longer
            // notify interaction.
            checkBox.visibility = GONE
            checkBox.setOnCheckedChangeListener(null)
        }

        ViewUtils2.setLayoutConfig(checkBox, data.checkboxLayoutConfigData)
        ViewUtils2.setLayoutConfigMargins(checkBox, data.checkboxLayoutConfigData)

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Called on every user change of the checkbox after binding, and the data already holds the
     * new isChecked.
     */
    interface Interaction {
        fun onZCheckBoxType4Clicked(data: CheckBoxSnippetType4Data?)
    }
}

/*
 * Renders one feedback question from its data. setData fills the title and rebuilds the tag row,
 * and for TEXT questions it shows a text box, with an optional length limit, prefilled with the
 * saved answer. A tap on a tag goes to a MultiActionClickListener built with this view and that
 * option, while typed text goes to the listener's onTextChanged with the question id. The private
 * binding flag is shared by setData and the text watcher, so setData must raise it around its own
 * setText.
 */
package com.zomato.chatsdk.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.zomato.chatsdk.chatuikit.data.CSATQuestionType
import com.zomato.chatsdk.chatuikit.data.QuestionsAndTagsData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * One feedback question: its title, then either a row of tags to pick from or a text box for a
 * typed answer. Taps on tags and typing are reported to the listener; the tags are redrawn by
 * applyTagState once the screen has updated the answer.
 */
class ChatEditTextView(ctx: Context?, @JvmField val listener: Listener) : LinearLayout(ctx) {

    interface Listener {
        fun onOptionToggled(questionId: Int, optionId: Int)

        fun onTextChanged(questionId: Int, inputText: String)
    }

    var questionsAndTags: QuestionsAndTagsData? = null

    /**
     * Follows whatever setData stored last, so it is null after setData(null) or before the first
     * bind.
     */
    val questionId: Int?
        get() = questionsAndTags?.questionID

    // True while setData fills the text box, so that its own text is not sent as an answer.
    private var binding = false

    private val titleView: ZTextView?
    val tagContainer: FlexboxLayout?
    val editText: EditText?

    init {
        orientation = VERTICAL
        inflate(context, R.layout.chat_edit_text_view, this)
        titleView = findViewById(R.id.question_title)
        tagContainer = findViewById(R.id.tag_container)
        editText = findViewById(R.id.answer_edit_text)
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // With no question bound, typed text is dropped rather than reported under a wrong
                // id.
                val id = questionId ?: return
                // Text set by setData itself is not reported as an answer.
                if (!binding) listener.onTextChanged(id, s?.toString().orEmpty())
            }
        })
    }

    fun setData(data: QuestionsAndTagsData?) {
        questionsAndTags = data
        // A null question hides the whole view but leaves the old tags and text in place, so a
        // later setData rebuilds them.
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        ViewUtils2.setTextData(
            titleView,
            ZTextData.toZTextData(24, data.question, colorResId = R.color.sushi_grey_800)
        )

        // Old tags are removed first, so binding again, for example on reuse, does not stack a
        // second row.
        tagContainer?.removeAllViews()
        val margin = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        data.options.forEach { option ->
            val tagView = ZTag(context)
            // Vertical padding is half the micro spacing, and margins go only right and bottom so
            // wrapped rows stay evenly spaced.
            tagView.setPadding(padding, margin / 2, padding, margin / 2)
            applyTagState(option.tag, option.selected, tagView)
            tagView.setOnClickListener(MultiActionClickListener(0, this, option))
            val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, margin, margin)
            tagContainer?.addView(tagView, params)
        }
        // A question with no options hides the tag row entirely.
        tagContainer?.visibility = if (data.options.isEmpty()) View.GONE else View.VISIBLE

        editText?.apply {
            if (data.questionType == CSATQuestionType.TEXT) {
                visibility = View.VISIBLE
                hint = data.placeHolder
                // A charLimit of 200 gives one LengthFilter(200). A null, zero or negative limit
                // gives no filters, which also clears a filter left from the previous question.
                filters = data.charLimit?.takeIf { it > 0 }?.let { arrayOf<InputFilter>(InputFilter.LengthFilter(it)) } ?: emptyArray()
                // afterTextChanged runs inside setText, so the flag must be set before it and
                // cleared after, or the prefilled answer would be reported as typed.
                binding = true
                setText(data.textAnswer.orEmpty())
                binding = false
            } else {
                visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Shows the tag's text, filled with the accent colour and white text when chosen, and
         * white with a grey outline when not.
         */
        @JvmStatic
        fun applyTagState(tag: TagData?, selected: Boolean, tagView: ZTag) {
            tagView.setTagData(tag)
            tagView.isSelected = selected
            val ctx = tagView.context
            // When selected, the accent is both fill and stroke, so the outline merges into the
            // fill.
            val accent = ChatUiKitInitializer.resolveAccentColor(ctx)
            tagView.background = GradientDrawable().apply {
                cornerRadius = ctx.resources.getDimension(R.dimen.corner_radius_base)
                setColor(if (selected) accent else ContextCompat.getColor(ctx, R.color.sushi_white))
                // The stroke is at least 1 px even if the dimension rounds down to 0, so
                // unselected tags always show an outline.
                setStroke(
                    ctx.resources.getDimensionPixelSize(R.dimen.dimen_point_five).coerceAtLeast(1),
                    if (selected) accent else ContextCompat.getColor(ctx, R.color.sushi_grey_300)
                )
            }
            tagView.setTextColor(ContextCompat.getColor(ctx, if (selected) R.color.sushi_white else R.color.sushi_grey_800))
        }
    }
}

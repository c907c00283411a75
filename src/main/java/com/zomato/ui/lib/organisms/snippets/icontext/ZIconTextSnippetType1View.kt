/*
 * Lays out one icon-text row from its data: setData stores the item, then, for non-null data,
 * fills the left icon, title and subtitle through ViewUtils2, sets the minimum height and may wrap
 * the title in a dashed underline span. The underline is built from the title's text and colour as
 * they stand after setTextData, so it must run after that call. Null data only clears currentData
 * and leaves the views showing the previous item.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Icon-and-text row: a left icon beside a title and a subtitle. The row keeps a minimum height
 * and the title gets a dashed underline unless the data turns either off.
 */
class ZIconTextSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZIconTextSnippetType1Data> {

    var currentData: ZIconTextSnippetType1Data? = null

    private val leftIconView: ZIconFontTextView
    private val titleView: ZTextView
    private val subtitleView: ZTextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Inflating into this layout adds the XML's children to it directly, so the lookups below
        // need those ids in layout_icon_text_snippet_type_1.
        View.inflate(context, R.layout.layout_icon_text_snippet_type_1, this)
        leftIconView = findViewById(R.id.left_icon)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
    }

    override fun setData(data: ZIconTextSnippetType1Data?) {
        currentData = data
        data ?: return
        ViewUtils2.setIconData(leftIconView, data.leftIcon)
        ViewUtils2.setTextData(titleView, data.title)
        ViewUtils2.setTextData(subtitleView, data.subtitle1)
        // Reset to 0 when the flag is false or null, so a recycled row that once had the size_48
        // height does not keep it.
        minimumHeight = if (data.shouldHaveMinHeight == true) resources.getDimensionPixelOffset(R.dimen.size_48) else 0
        // Skipped when the flag is null or false, or when the title came out empty.
        if (data.shouldShowDashedUnderline == true && !titleView.text.isNullOrEmpty()) {
            val underlined = SpannableStringBuilder(titleView.text)
            underlined.setSpan(
                DashedUnderlineSpan(
                    "",
                    DashedUnderlineConfig(
                        titleView.currentTextColor,
                        0f,
                        resources.getDimension(R.dimen.sushi_spacing_between),
                        resources.getDimension(R.dimen.border_stroke_width),
                        resources.getDimension(R.dimen.sushi_spacing_between_small),
                        titleView.paint
                    )
                ),
                0,
                underlined.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            titleView.setText(underlined, TextView.BufferType.SPANNABLE)
        }
    }
}

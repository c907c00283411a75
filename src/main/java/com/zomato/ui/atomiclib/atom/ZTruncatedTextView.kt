/*
 * A ZTextView that shortens long text to a prefix, a delimiter, a space and a tappable tail, and
 * can expand back to the full text when the tail is tapped. It truncates either by character count
 * (setTruncatedText, using truncateLength) or by measured lines (truncateToLines). Both paths call
 * ensureDefaultStrings and then setTruncatedSpan, which builds the spanned result.
 * applyTruncatedData binds the data first and then posts a TruncatedTextApplier to run later on
 * the view's thread. The tail's look depends on tailColor, shouldUnderlineTail and
 * showDashedUnderlineTail, read when the span is built or drawn.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.atomiclib.AtomicStyleables
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.math.floor
import kotlin.math.min
import ticketnew.android.ui.R

class ZTruncatedTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ZTextView(ctx, attrs, defStyleAttr, defStyleRes) {

    /**
     * Notified on a tail tap before any expansion, whether or not showFullTextOnClick is set.
     */
    var tailClickListener: OnClickListener? = null
    var shouldUnderlineTail = false

    companion object {

        /**
         * A tail color of 0 counts as unset, and the paint's link color is used instead.
         */
        const val DEFAULT_INT = 0

        fun applyTruncatedData(
            view: ZTruncatedTextView,
            data: ZTextData?,
            maxLines: Int,
            delimiter: String,
            tailText: String,
            truncateLength: Int = 6,
            fontRes: Int = R.font.okra_medium,
            isSpannableClickable: Boolean = true,
            tailTextColor: Int = R.color.sushi_black
        ) {
            try {
                // Integer.MIN_VALUE in the data means no line limit was given, so the maxLines
                // argument applies; null data does the same.
                view.maxLines = data?.maxLines.takeIf { it != Integer.MIN_VALUE } ?: maxLines
                ViewUtils2.bindTextData(view, data)
                // Posting defers the truncation until the view's message queue runs it, after
                // bindTextData has set the plain text.
                view.post(
                    TruncatedTextApplier(
                        view,
                        data,
                        fontRes,
                        isSpannableClickable,
                        truncateLength,
                        delimiter,
                        tailText,
                        tailTextColor,
                        maxLines,
                    ),
                )
            } catch (e: Exception) {
                // On failure the view falls back to the same line limit and plain binding, with no
                // truncation.
                AtomicContextHolder.logException(e)
                view.maxLines = data?.maxLines.takeIf { it != Integer.MIN_VALUE } ?: maxLines
                ViewUtils2.bindTextData(view, data)
            }
        }

        @JvmStatic
        fun setTruncatedText(view: ZTruncatedTextView, text: CharSequence): Unit = view.setTruncatedText(text)

        @JvmName("setTruncatedTextExt")
        fun ZTruncatedTextView.setTruncatedText(text: CharSequence) {
            try {
                if (ensureDefaultStrings(text)) {
                    // Truncation happens only when the text is longer than the prefix, delimiter
                    // and tail together. For example, with truncateLength 80, a 3-character
                    // delimiter and a 9-character tail, the text must exceed 92 characters.
                    if (text.length > truncateLength + delimiter.length + tailText.length &&
                        truncate
                    ) {
                        setTruncatedSpan(text, truncateLength)
                    } else {
                        setText(text)
                    }
                }
            } catch (e: Exception) {
                AtomicContextHolder.logException(e)
                setText(text)
            }
        }
    }

    var tailText: String = context.getString(R.string.expandable_tail_text)
    var delimiter: String = context.getString(R.string.expandable_text_delimiter)
    var truncateLength: Int = 80
    var truncate: Boolean = true
    var showFullTextOnClick = true
    /**
     * Extra characters that truncateToLines trims beyond the combined delimiter and tail lengths.
     */
    var bufferSuffixChars = 5

    var tailColor: Int = DEFAULT_INT
    /**
     * Built once in init from the tailText and tailColor in effect at that point; later changes to
     * them do not reach this span.
     */
    private val tailSpan: DashedUnderlineSpan

    var showDashedUnderlineTail = false

    init {
        val typedArray = context?.theme?.obtainStyledAttributes(
            attrs,
            AtomicStyleables.badgeAttrs,
            defStyleAttr,
            defStyleRes,
        )

        typedArray?.run {
            tailText = getString(2) ?: tailText
            delimiter = getString(0) ?: delimiter
            // Indices into badgeAttrs: 0 delimiter, 1 tail color, 2 tail text, 3 truncate flag, 4
            // truncate length. Missing entries keep the defaults above, and the tail color falls
            // back to the current text color.
            tailColor = getColor(1, currentTextColor)
            truncateLength = getInt(4, truncateLength)
            truncate = getBoolean(3, truncate)
            recycle()
        }
        tailSpan = DashedUnderlineSpan(
            mSpan = tailText,
            dashedUnderlineConfig = DashedUnderlineConfig(
                color = tailColor,
                dashLength = ViewUtils2.getDimenFloat(R.dimen.sushi_spacing_micro, context),
                offsetY = ViewUtils2.getDimenFloat(R.dimen.sushi_spacing_nano, context),
                strokeWidth = ViewUtils2.getDimenFloat(R.dimen.sushi_spacing_nano, context),
                dashGap = ViewUtils2.getDimenFloat(R.dimen.sushi_spacing_nano, context)
            )
        )
    }

    /**
     * Returns false for null or empty text, which callers take as nothing to show. Otherwise it
     * refills an empty delimiter or tail from string resources, so the later length arithmetic
     * uses real strings.
     */
    fun ensureDefaultStrings(text: CharSequence?): Boolean {
        if (TextUtils.isEmpty(text)) {
            return false
        }
        if (TextUtils.isEmpty(delimiter)) {
            delimiter = context.getString(R.string.expandable_text_delimiter)
        }
        if (TextUtils.isEmpty(tailText)) {
            tailText = context.getString(R.string.expandable_tail_text)
        }
        return true
    }

    fun setTruncatedSpan(text: CharSequence, end: Int) {
        // LinkMovementMethod is what lets the ClickableSpan on the tail receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        // The result is the first end characters, the delimiter, a space and the tail. end must
        // not exceed the text length, or subSequence throws; both callers catch that and show the
        // full text.
        val result = TextUtils.concat(
            text.subSequence(0, end),
            delimiter,
            " ",
            tailText,
        )
        val ss = SpannableString(result)
        // Each span covers exactly the last tailText.length characters, that is, the tail alone.
        ss.setSpan(
            TailClickSpan(this, text),
            ss.length - tailText.length,
            ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        if (showDashedUnderlineTail) {
            ss.setSpan(
                tailSpan,
                ss.length - tailText.length,
                ss.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        } else {
            ss.removeSpan(tailSpan)
        }

        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            ss.length - tailText.length,
            ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        setText(ss)
    }

    private class TailClickSpan(val view: ZTruncatedTextView, val text: CharSequence) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            view.tailClickListener?.onClick(view)
            // Lifting the line limit before setting the original text lets the full text show
            // instead of being cut back to the old maxLines.
            if (view.showFullTextOnClick) {
                view.maxLines = Int.MAX_VALUE
                view.setText(text)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = if (view.tailColor != DEFAULT_INT) view.tailColor else ds.linkColor
            // Underlining follows shouldUnderlineTail each time the span is drawn.
            ds.isUnderlineText = view.shouldUnderlineTail
        }
    }

    fun truncateToLines(
        text: CharSequence,
        lines: Int,
        padding: Float,
        maxWidth: Float?,
    ) {
        if (!ensureDefaultStrings(text)) {
            return
        }
        try {
            // Without an explicit width, the available width is the screen width minus padding,
            // rounded down.
            val width = maxWidth ?: floor(ViewUtils2.getScreenWidth(context) - padding)
            val resultText = text.toString()
            val textLines = ViewUtils2.splitTextToLines(resultText, width, paint)
            val totalLines = textLines.size

            // Counts the characters that fit in the allowed lines; for example, 2 lines over line
            // lengths 40, 38 and 20 gives 78.
            val previousContentLenInLines = min(lines, totalLines)
            val previousContentLength = 0.until(previousContentLenInLines).sumOf { index ->
                textLines[index].length
            }

            // Leave room for the delimiter, the tail text and the buffer characters when possible
            val maxTextLength = previousContentLength.let {
                // Continuing the example, a 3-character delimiter, a 9-character tail and 5 buffer
                // characters leave 78 - 17 = 61. If the visible content is shorter than 17,
                // nothing is removed.
                if (it >= delimiter.length + tailText.length + bufferSuffixChars) {
                    it - (delimiter.length + tailText.length + bufferSuffixChars)
                } else {
                    it
                }
            }

            // Text that already fits in the allowed lines is set whole, with no tail.
            if (totalLines <= lines) {
                setText(text)
            } else {
                setTruncatedSpan(text, maxTextLength)
            }
        } catch (e: Exception) {
            AtomicContextHolder.logException(e)
            setText(text)
        }
    }
}

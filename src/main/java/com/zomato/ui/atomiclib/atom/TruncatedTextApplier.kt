package com.zomato.ui.atomiclib.atom

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/**
 * Runs once the view has laid out its bound text: when the text needs more than maxLines lines, it
 * is cut near the end of the last allowed line, leaving room for the delimiter and the tail, and
 * the tail is drawn in fontRes and tailTextColor. truncateLength more characters are cut so the
 * tail fits on that line. A clickable tail calls the view's tailClickListener and, when the view
 * allows it, shows the full text. data is the text already bound to the view.
 */
class TruncatedTextApplier(
    private val view: ZTruncatedTextView,
    private val data: ZTextData?,
    @FontRes private val fontRes: Int,
    private val isSpannableClickable: Boolean,
    private val truncateLength: Int,
    private val delimiter: String,
    private val tailText: String,
    @ColorRes private val tailTextColor: Int,
    private val maxLines: Int,
) : Runnable {

    override fun run() {
        try {
            val layout = view.layout ?: return
            val fullText: CharSequence = view.text ?: return
            if (maxLines <= 0 || layout.lineCount <= maxLines) return

            val lineEnd = layout.getLineEnd(maxLines - 1)
            val end = (lineEnd - truncateLength - delimiter.length - tailText.length - 1).coerceIn(0, fullText.length)
            val builder = SpannableStringBuilder(fullText.subSequence(0, end))
                .append(delimiter)
                .append(" ")
            val tailStart = builder.length
            builder.append(tailText)
            val tailEnd = builder.length

            val context = view.context
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, tailTextColor)), tailStart, tailEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ResourcesCompat.getFont(context, fontRes)?.let {
                builder.setSpan(TypefaceSpan(it), tailStart, tailEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (isSpannableClickable) {
                builder.setSpan(TailSpan(view, fullText), tailStart, tailEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                view.movementMethod = LinkMovementMethod.getInstance()
            }
            view.text = builder
        } catch (e: Exception) {
            // The bound text stays as it was.
            AtomicContextHolder.logException(e)
        }
    }

    private class TailSpan(
        private val view: ZTruncatedTextView,
        private val fullText: CharSequence,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            view.tailClickListener?.onClick(view)
            if (view.showFullTextOnClick) {
                view.maxLines = Int.MAX_VALUE
                view.text = fullText
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // The tail keeps the colour of its own span and gets no underline.
            ds.isUnderlineText = false
        }
    }
}

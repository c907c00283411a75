package payments.zomato.paymentkit.ui.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Colour helpers for the SDK's views.
 */
object ColorUtils {

    /** The colour a "#RRGGBB" or "#AARRGGBB" string names; 0 when it is missing or not a colour. */
    @JvmStatic
    fun parseColor(color: String?): Int {
        if (color.isNullOrBlank()) return 0
        return try {
            Color.parseColor(color.trim())
        } catch (e: IllegalArgumentException) {
            0
        }
    }

    /**
     * Gives [view] a card background whose corners are rounded by [radius] where the row sits at
     * the edge of its section: the top corners for [shouldClipTop], the bottom ones for
     * [shouldClipBottom], all four for [shouldClipTopBottom], none for [noClip]. A missing [color]
     * gives the primary surface colour; a [strokeWidth] draws a grey border.
     */
    @JvmStatic
    fun applyClip(
        view: View,
        shouldClipBottom: Boolean,
        shouldClipTop: Boolean,
        shouldClipTopBottom: Boolean,
        noClip: Boolean,
        radius: Float,
        strokeWidth: Int?,
        color: Int?,
    ) {
        val top = if (!noClip && (shouldClipTop || shouldClipTopBottom)) radius else 0f
        val bottom = if (!noClip && (shouldClipBottom || shouldClipTopBottom)) radius else 0f
        view.background = GradientDrawable().apply {
            cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
            setColor(color ?: ViewUtils2.resolveColorToken(view.context, ColorToken.COLOR_SURFACE_PRIMARY))
            if (strokeWidth != null && strokeWidth > 0) {
                setStroke(strokeWidth, view.context.resources.getColor(R.color.sushi_grey_200))
            }
        }
    }

    /** Same as [applyClip]. */
    @JvmStatic
    fun applyClipping(
        view: View,
        shouldClipBottom: Boolean,
        shouldClipTop: Boolean,
        shouldClipTopBottom: Boolean,
        noClip: Boolean,
        radius: Float,
        strokeWidth: Int?,
        color: Int?,
    ) = applyClip(view, shouldClipBottom, shouldClipTop, shouldClipTopBottom, noClip, radius, strokeWidth, color)

    /** Shows [text] in [view] as a link in [color]; tapping it runs [onClick]. */
    @JvmStatic
    fun setClickableText(text: String, view: TextView, color: Int, onClick: () -> Any?) {
        val spannable = SpannableString(text)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Same as [setClickableText]. */
    @JvmStatic
    fun applyStyledText(text: String, view: TextView, color: Int, onClick: () -> Any?) =
        setClickableText(text, view, color, onClick)

    @JvmStatic
    fun showView(view: View?) {
        view?.visibility = View.VISIBLE
    }
}

package com.application.zomato.eduikit.utils

import androidx.core.text.HtmlCompat
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.util.Locale

/**
 * Timer texts: a text holds {hh}, {mm} and {ss} placeholders that are replaced by the hours,
 * minutes and seconds left, each at least two digits. Hours are not wrapped at 24, so 90000
 * seconds shows 25 hours; negative counts show as zero.
 */
object EduTextUtils {

    const val HOURS = "{hh}"
    const val MINUTES = "{mm}"
    const val SECONDS = "{ss}"

    /** The placeholder values for [seconds] left, e.g. 3725 gives 01, 02 and 05. */
    @JvmStatic
    fun toTimeParts(seconds: Long): Map<String, String> {
        val total = seconds.coerceAtLeast(0L)
        return mapOf(
            HOURS to String.format(Locale.US, "%02d", total / 3600),
            MINUTES to String.format(Locale.US, "%02d", (total / 60) % 60),
            SECONDS to String.format(Locale.US, "%02d", total % 60)
        )
    }

    @JvmStatic
    fun getTimerPlaceholders(seconds: Long): Map<String, String> = toTimeParts(seconds)

    /** A copy of [data] whose text has every placeholder of [parts] replaced; styling is kept. */
    @JvmStatic
    fun replacePlaceholders(data: ZTextData, parts: Map<String, String>): ZTextData {
        var text = data.text.toString()
        parts.forEach { (placeholder, value) -> text = text.replace(placeholder, value) }
        return ZTextData.withText(text, data) ?: data
    }

    @JvmName("replacePlaceholdersIn")
    fun ZTextData.replacePlaceholders(parts: Map<String, String>): ZTextData = replacePlaceholders(this, parts)

    @JvmName("timePartsOf")
    fun Long.toTimeParts(): Map<String, String> = toTimeParts(this)
}

fun ZTextData.replacePlaceholders(parts: Map<String, String>): ZTextData = EduTextUtils.replacePlaceholders(this, parts)

fun Long.toTimeParts(): Map<String, String> = EduTextUtils.toTimeParts(this)

/** Binds [data] with its text read as html (tags become styling), keeping the rest of its style. */
fun StaticTextView?.htmlifyAndSetText(data: ZTextData?) = AtomicViewBinder.bindStaticTextView(
    this,
    data?.let { ZTextData.withText(HtmlCompat.fromHtml(it.text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY), it) }
)

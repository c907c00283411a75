/*
 * Turns inline markdown into spans by repeatedly taking the earliest marker match and appending
 * the plain text before it. The marker's inner text is parsed recursively into the same builder,
 * and the range it appended is then spanned. The Context extensions and parseMarkdownDefault all
 * funnel into parseMarkdownText; markdownVersion and config are passed through but never read.
 */
@file:JvmName("MarkdownParser")

package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

// The inline markdown of the server's texts: **bold** (or __bold__), *italic* (or _italic_),
// ~~struck~~ and [label](url) links. Markers may nest; anything else stays as written.

private val markdownPatterns: List<Pair<Regex, String>> = listOf(
    Regex("""\[([^\]]+)\]\(([^)\s]+)\)""") to "link",
    Regex("""\*\*(.+?)\*\*""") to "bold",
    Regex("""__(.+?)__""") to "bold",
    Regex("""~~(.+?)~~""") to "strike",
    Regex("""\*([^*]+?)\*""") to "italic",
    Regex("""(?<![\w])_([^_]+?)_(?![\w])""") to "italic",
)

/**
 * Styled text for the markdown in text. Links become tappable when isClickable is true, else
 * they are underlined; the dashed underline look of config is left to the views that draw it.
 */
fun parseMarkdownText(
    text: CharSequence?,
    isClickable: Boolean? = false,
    @Suppress("UNUSED_PARAMETER") markdownVersion: Int? = 1,
    @Suppress("UNUSED_PARAMETER") config: DashedUnderlineConfig? = null,
): CharSequence {
    // Null and empty input both give an empty string, never null.
    if (text.isNullOrEmpty()) return ""
    val out = SpannableStringBuilder()
    appendMarkdown(out, text.toString(), isClickable == true)
    return out
}

private fun appendMarkdown(out: SpannableStringBuilder, text: String, clickable: Boolean) {
    var rest = text
    while (rest.isNotEmpty()) {
        // Every pattern is tried on the remaining text, and the earliest match wins; on equal
        // starts, the earlier pattern in the list is kept.
        val next = markdownPatterns
            .mapNotNull { (regex, kind) -> regex.find(rest)?.let { it to kind } }
            .minByOrNull { it.first.range.first }
        if (next == null) {
            out.append(rest)
            return
        }
        val (match, kind) = next
        out.append(rest.substring(0, match.range.first))
        val start = out.length
        // Recursing on group 1 (the label, for links) handles nesting. For example, "**a *b* c**"
        // appends "a b c", with italic on "b" inside bold on all three.
        appendMarkdown(out, match.groupValues[1], clickable)
        val end = out.length
        // Only a non-empty appended range gets a span.
        if (end > start) {
            // For links, group 2 is the URL when clickable; otherwise the label is only underlined
            // and the URL is dropped.
            val span: Any = when (kind) {
                "bold" -> StyleSpan(Typeface.BOLD)
                "italic" -> StyleSpan(Typeface.ITALIC)
                "strike" -> StrikethroughSpan()
                else -> if (clickable) URLSpan(match.groupValues[2]) else UnderlineSpan()
            }
            out.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Resumes after the whole match, closing marker included, so "x **b** y" continues with "
        // y" and no marker reaches the output.
        rest = rest.substring(match.range.last + 1)
    }
}

/**
 * The receiver is unused and may be null; the call only forwards.
 */
fun Context?.parseMarkdown(
    text: CharSequence?,
    isClickable: Boolean? = false,
    markdownVersion: Int? = 1,
    config: DashedUnderlineConfig? = null,
): CharSequence = parseMarkdownText(text, isClickable, markdownVersion, config)

/**
 * Like parseMarkdown, but without a config.
 */
fun Context?.getMarkdownText(text: CharSequence?, isClickable: Boolean? = false, markdownVersion: Int? = 1): CharSequence =
    parseMarkdownText(text, isClickable, markdownVersion)

fun parseMarkdownDefault(context: Context?, markdownText: CharSequence?): CharSequence = context.parseMarkdown(markdownText)

fun resolveFromMarkup(context: Context?, text: CharSequence?, isClickable: Boolean? = false, markdownVersion: Int? = 1): CharSequence =
    context.parseMarkdown(text, isClickable, markdownVersion)

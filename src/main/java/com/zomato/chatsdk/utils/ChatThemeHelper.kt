package com.zomato.chatsdk.utils

import android.text.Editable
import android.text.Html
import com.zomato.chatsdk.utils.helpers.HtmlTagException
import org.xml.sax.XMLReader

/**
 * Tag handler for HTML turned into text. It is called only for tags that text cannot style. The
 * document's frame (html, head, body, meta) is skipped; any other such tag (tables, styles,
 * scripts...) stops the conversion, and the caller then shows the raw HTML.
 */
class ChatThemeHelper : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        if (tag?.lowercase() in FRAME_TAGS) return
        throw HtmlTagException(tag)
    }

    private companion object {
        val FRAME_TAGS = setOf("html", "head", "body", "meta")
    }
}

package com.zomato.chatsdk.utils

import android.graphics.drawable.Drawable
import android.text.Html
import com.zomato.chatsdk.utils.helpers.HtmlImageException

/**
 * Image getter for HTML turned into text. Text cannot show the images of an email, so any image
 * stops the conversion; the caller then shows the raw HTML instead.
 */
class ChatMediaHelper : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable = throw HtmlImageException(source)
}

package com.zomato.chatsdk.utils.helpers

/** Raised while turning HTML into text when it holds an image, which plain text cannot show. */
class HtmlImageException(val source: String?) : RuntimeException("HTML image: $source")

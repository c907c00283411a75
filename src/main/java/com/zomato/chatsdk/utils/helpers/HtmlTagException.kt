package com.zomato.chatsdk.utils.helpers

/** Raised while turning HTML into text when it holds a tag that plain text cannot show. */
class HtmlTagException(val tag: String?) : RuntimeException("HTML tag: $tag")

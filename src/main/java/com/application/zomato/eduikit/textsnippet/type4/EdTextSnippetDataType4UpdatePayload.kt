package com.application.zomato.eduikit.textsnippet.type4

/** The same payload under the name the cart binder uses. */
typealias EdTextSnippetDataType4UpdatePayload = EdTextSnippetType4UpdatePayload

package com.zomato.ui.lib.organisms.snippets.imagetext.v3type48

/**
 * The list layout parses "v3_image_text_snippet_type_48" items under this name; the Gson model that
 * the snippet's view binds is [ZV3ImageTextSnippetDataType48], so both names are one class.
 */
typealias V3ImageTextSnippetDataType48 = ZV3ImageTextSnippetDataType48

package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

/**
 * The list layout parses "v3_image_text_snippet_type_57" items under this name; the Gson model that
 * the snippet's view binds is [ZV3ImageTextSnippetDataType57], so both names are one class.
 */
typealias V3ImageTextSnippetDataType57 = ZV3ImageTextSnippetDataType57

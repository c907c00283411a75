package com.zomato.ui.lib.organisms.snippets.imagetext.v3type60

/**
 * The list layout parses "v3_image_text_snippet_type_60" items under this name; the Gson model that
 * the snippet's view binds is [ZV3ImageTextSnippetDataType60], so both names are one class.
 */
typealias V3ImageTextSnippetDataType60 = ZV3ImageTextSnippetDataType60

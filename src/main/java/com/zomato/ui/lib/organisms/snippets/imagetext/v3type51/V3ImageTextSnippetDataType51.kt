package com.zomato.ui.lib.organisms.snippets.imagetext.v3type51

/**
 * The list layout parses "v3_image_text_snippet_type_51" items under this name; the Gson model that
 * the snippet's view binds is [ZV3ImageTextSnippetDataType51], so both names are one class.
 */
typealias V3ImageTextSnippetDataType51 = ZV3ImageTextSnippetDataType51

package com.zomato.ui.lib.organisms.snippets.imagetext.type7

/**
 * The image-text type 7 snippet data stands in the first commit under
 * com.application.zomato.eduikit.imagetext.type7; this name, which the interaction provider and the layout
 * resolver import, points at that class.
 */
typealias ImageTextSnippetDataType7 = com.application.zomato.eduikit.imagetext.type7.ImageTextSnippetDataType7

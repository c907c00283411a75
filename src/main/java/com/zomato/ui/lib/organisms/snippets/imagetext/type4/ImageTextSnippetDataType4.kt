package com.zomato.ui.lib.organisms.snippets.imagetext.type4

/**
 * The image-text type 4 snippet data stands in the first commit under
 * com.application.zomato.eduikit.imagetext.type4; this name, which the interaction provider and the layout
 * resolver import, points at that class.
 */
typealias ImageTextSnippetDataType4 = com.application.zomato.eduikit.imagetext.type4.ImageTextSnippetDataType4

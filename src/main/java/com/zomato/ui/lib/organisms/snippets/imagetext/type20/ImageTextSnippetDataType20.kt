package com.zomato.ui.lib.organisms.snippets.imagetext.type20

/**
 * The image-text type 20 snippet data stands in the first commit under
 * com.application.zomato.eduikit.imagetext.type20; this name, which the interaction provider and the layout
 * resolver import, points at that class.
 */
typealias ImageTextSnippetDataType20 = com.application.zomato.eduikit.imagetext.type20.ImageTextSnippetDataType20

package com.zomato.ui.lib.organisms.snippets.imagetext.type25

/**
 * The image-text type 25 snippet data stands in the first commit under
 * com.application.zomato.eduikit.imagetext.type25; this name, which the interaction provider and the layout
 * resolver import, points at that class.
 */
typealias ImageTextSnippetDataType25 = com.application.zomato.eduikit.imagetext.type25.ImageTextSnippetDataType25

package com.application.zomato.eduikit.imagetext.type4

/** The type 4 image-text view under the name click dispatchers use. */
typealias ImageTextSnippetType4View = ImageTextSnippetView

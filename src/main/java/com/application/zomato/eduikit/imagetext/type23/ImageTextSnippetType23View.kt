package com.application.zomato.eduikit.imagetext.type23

/** The type 23 image-text view under the name click dispatchers use. */
typealias ImageTextSnippetType23View = ImageTextSnippetView

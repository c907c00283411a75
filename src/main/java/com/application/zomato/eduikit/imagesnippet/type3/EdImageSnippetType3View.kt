package com.application.zomato.eduikit.imagesnippet.type3

/** The type 3 image view under the name form screens use. */
typealias EdImageSnippetType3View = EdImageSnippetView

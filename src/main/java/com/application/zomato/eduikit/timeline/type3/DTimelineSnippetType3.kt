package com.application.zomato.eduikit.timeline.type3

/** The timeline type 3 cell under the name the cart code uses. */
typealias DTimelineSnippetType3 = DTTimelineSnippetType3

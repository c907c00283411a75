package com.zomato.ui.lib.snippets

/** Star rating data lives in the atomic library; this name is kept for older imports. */
typealias StarRatingData = com.zomato.ui.atomiclib.data.StarRatingData

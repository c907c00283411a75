package com.application.zomato.eduikit.tabsnippet.base

/** Tab data that keeps the tallest tab's measured height across rebinds. */
interface TabScrollableSnippetData {
    var tabMaxHeight: Int?
}

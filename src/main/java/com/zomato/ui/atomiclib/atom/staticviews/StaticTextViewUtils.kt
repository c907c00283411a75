package com.zomato.ui.atomiclib.atom.staticviews

/**
 * StaticViewUtils under the name some callers use.
 */
typealias StaticTextViewUtils = StaticViewUtils

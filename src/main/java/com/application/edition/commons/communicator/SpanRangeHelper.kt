package com.application.edition.commons.communicator

import android.text.SpannableStringBuilder

/** Tells the markdown styles when a delimited range is to be left unstyled. */
object SpanRangeHelper {
    @JvmStatic
    fun shouldSkip(builder: SpannableStringBuilder, start: Int, end: Int): Boolean =
        DiningCommunicatorUtils.isEmptyWithCollapsedSelection(builder, start, end)
}

package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data whose title and subtitles reserve a minimum number of lines, so the items of a row line up;
 * Int.MIN_VALUE means not set. Forms raise the values when more items arrive.
 */
interface TitleLinesProvider {
    var titleMinLines: Int
    var subtitleMinLines: Int
    var subtitle2MinLines: Int
}

package com.zomato.ui.lib.organisms.snippets.imagetext.type19

/** Where a carousel draws its page indicator: not at all, over the pages, or below them. */
@Suppress("EnumEntryName")
enum class IndicatorPosition {
    none,
    inside,
    outside,
}

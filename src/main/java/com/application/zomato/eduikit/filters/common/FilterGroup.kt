package com.application.zomato.eduikit.filters.common

/** Which kind of filter control an applied filter came from, so one kind can be cleared at once. */
enum class FilterGroup {
    FILTER_GROUP_PILL,
    FILTER_GROUP_DROP_DOWN
}

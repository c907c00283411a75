package com.zomato.district.jumbo.tables.frontendMenu

/** Kind of a front-end menu event: the menu was seen or tapped. */
enum class EventType {
    IMPRESSION,
    TAP
}

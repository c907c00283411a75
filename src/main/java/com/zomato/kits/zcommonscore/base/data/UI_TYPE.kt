package com.zomato.kits.zcommonscore.base.data

/** The kind of screen part a UI event comes from. */
enum class UI_TYPE {
    ACTIVITY,
    FRAGMENT
}

package com.zomato.android.zcommons.tabbed.data

/** The tabs of the home page, each with the id the server gives it. */
enum class TabEnum(val id: String) {
    TAB_TYPE_ZOMATO_LIVE("zomato_live")
}

package com.library.zomato.jumbo2.tables.network

/** Which app a metadata row comes from. */
enum class AppType {
    APP_TYPE_UNSPECIFIED
}

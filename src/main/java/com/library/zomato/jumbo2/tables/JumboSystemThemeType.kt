package com.library.zomato.jumbo2.tables

/** The system theme as the app reports it. */
enum class JumboSystemThemeType {
    SYSTEM_THEME_UNSPECIFIED,
    SYSTEM_THEME_LIGHT,
    SYSTEM_THEME_DARK
}

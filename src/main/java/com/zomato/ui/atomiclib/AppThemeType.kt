package com.zomato.ui.atomiclib

/**
 * App appearance choices; types is the value the server and settings use for each.
 */
enum class AppThemeType(val types: String) {
    LIGHT("light"),
    DARK("dark"),
    DEFAULT("default"),
    FOLLOW_SYSTEM("follow_system"),
    GREEN_TYPE_1("green_type_1")
}

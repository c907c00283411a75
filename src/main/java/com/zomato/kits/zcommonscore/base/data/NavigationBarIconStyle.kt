package com.zomato.kits.zcommonscore.base.data

/** Colour of the system navigation bar icons: DARK icons for light bars, LIGHT icons for dark bars. */
enum class NavigationBarIconStyle {
    DARK,
    LIGHT
}

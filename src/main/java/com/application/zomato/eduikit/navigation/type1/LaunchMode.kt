package com.application.zomato.eduikit.navigation.type1

/** How the page with this header was opened: pushed (back arrow) or presented (close cross). */
enum class LaunchMode {
    PUSH,
    PRESENT
}

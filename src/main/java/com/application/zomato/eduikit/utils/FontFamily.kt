package com.application.zomato.eduikit.utils

/**
 * Font families of the app's text; VIETNAM is the vietnam_* family in res/font.
 */
enum class FontFamily {
    VIETNAM
}

package com.application.zomato.eduikit.viewpager.basegallery

/** Page indicator under a gallery: dots, a progress bar, or none. */
enum class IndicatorType {
    DOT,
    PROGRESS_BAR,
    NONE
}

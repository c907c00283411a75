package com.zomato.dining.zGalleryV2.data

/** Whether the gallery's header is expanded or collapsed. */
enum class State {
    EXPANDED,
    COLLAPSED
}

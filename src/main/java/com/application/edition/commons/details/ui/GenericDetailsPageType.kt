package com.application.edition.commons.details.ui

/** The kinds of details page; each has its own endpoint in GenericDetailsInitModel. */
enum class GenericDetailsPageType {
    EXPERIENCE,
    SHOPPING_STORE,
    MOVIE_DETAILS,
    ARTIST_PAGE,
    TOUR_PAGE,
    GOLD,
    EVENT_GROUP,
}

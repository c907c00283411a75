/*
 * Describes which details screen to open and the deeplink parameters to send with it; it is
 * Serializable, and its endpoint path is derived from the screen.
 */
package com.application.edition.commons.details.ui

import java.io.Serializable

data class GenericDetailsInitModel(
    val screen: GenericDetailsPageType?,
    val deeplinkParams: Map<String, String>? = null,
) : Serializable {
    /**
     * Computed once at construction; a null or unmapped screen gives an empty path.
     */
    val url: String = when (screen) {
        GenericDetailsPageType.EXPERIENCE -> "gw/consumer/dining/experiences/details"
        GenericDetailsPageType.SHOPPING_STORE -> "gw/consumer/shopping/store/page"
        GenericDetailsPageType.MOVIE_DETAILS -> "gw/consumer/fetchMovieDetails"
        GenericDetailsPageType.ARTIST_PAGE -> "gw/consumer/event/artist-page"
        GenericDetailsPageType.TOUR_PAGE -> "gw/consumer/event/tour-page"
        GenericDetailsPageType.GOLD -> "gw/consumer/membership/details"
        GenericDetailsPageType.EVENT_GROUP -> "gw/consumer/event/event-group-page"
        else -> ""
    }
}

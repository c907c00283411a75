/*
 * JVM checks of the endpoint that GenericDetailsInitModel picks for each page type, and of the
 * deeplink parameters it keeps.
 */
package com.application.edition.commons.details.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GenericDetailsInitModelTest {

    @Test
    fun aTourDeeplinkFetchesTheTourPageEndpoint() {
        // As BaseDeeplinkActivity.openGenericDetails builds it from the deeplink's query params.
        val model = GenericDetailsInitModel(GenericDetailsPageType.TOUR_PAGE, mapOf("tour_id" to "42"))
        assertEquals("gw/consumer/event/tour-page", model.url)
        assertEquals(mapOf("tour_id" to "42"), model.deeplinkParams)
    }

    @Test
    fun everyPageTypeHasItsOwnEndpointAndNoScreenHasNone() {
        // One model is built for each enum value. No URL may be empty, and the set being as large
        // as the list means no two page types share an endpoint.
        val urls = GenericDetailsPageType.values().map { GenericDetailsInitModel(it).url }
        assertTrue(urls.none { it.isEmpty() })
        assertEquals(urls.size, urls.toSet().size)
        assertEquals("gw/consumer/fetchMovieDetails", GenericDetailsInitModel(GenericDetailsPageType.MOVIE_DETAILS).url)
        assertEquals("gw/consumer/membership/details", GenericDetailsInitModel(GenericDetailsPageType.GOLD).url)
        // Without a page type there is no endpoint, so the URL is empty.
        assertEquals("", GenericDetailsInitModel(null).url)
    }
}

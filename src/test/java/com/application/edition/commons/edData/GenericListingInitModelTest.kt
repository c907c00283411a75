/*
 * JVM checks of how GenericListingInitModel picks its URL and HTTP request type from the page type
 * and an optional tap action.
 */
package com.application.edition.commons.edData

import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData.RequestType.REQUEST_TYPE_GET
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData.RequestType.REQUEST_TYPE_POST
import org.junit.Assert.assertEquals
import org.junit.Test

class GenericListingInitModelTest {

    @Test
    fun theRemindersPageIsFetchedWithAGetFromItsEndpoint() {
        val model = GenericListingInitModel("list", GenericListingInitModel.PAGE_TYPE_REMINDERS, mapOf())
        assertEquals("gw/consumer/movie/reminder", model.url)
        assertEquals(REQUEST_TYPE_GET, model.requestType)
    }

    @Test
    fun aKnownPageTypeWinsOverTheTapActionsUrlAndOtherPagesPost() {
        val action = ApiCallOnTapActionData(url = "gw/consumer/custom")
        // "order_history" is a known page type, so its own endpoint wins over the action's URL and
        // it posts.
        val history = GenericListingInitModel(null, "order_history", null, action)
        assertEquals("gw/consumer/order_history", history.url)
        assertEquals(REQUEST_TYPE_POST, history.requestType)
        // "about_us" with no action is fetched with a GET.
        assertEquals(REQUEST_TYPE_GET, GenericListingInitModel(null, "about_us").requestType)
        // "offers" is not treated as a known page type here, so it takes the action's URL and
        // posts.
        val other = GenericListingInitModel(null, "offers", null, action)
        assertEquals("gw/consumer/custom", other.url)
        assertEquals(REQUEST_TYPE_POST, other.requestType)
        // With neither a page type nor an action there is no URL, so it is empty.
        assertEquals("", GenericListingInitModel(null, null).url)
    }
}

/*
 * Checks TabSwitchCacheChecker through ResponseCache's canUseCachedResponseLambda, which takes the
 * cached request first and the new request second and says whether the cached response may be
 * reused.
 */
package com.application.edition.commons.discovery.repo

import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.RequestType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TabSwitchCacheCheckerTest {

    // The discovery repository asks this with the request stored beside the cached response and the new one.
    private val canUseCachedResponse = ResponseCache<HomeRequest, Any>(TabSwitchCacheChecker()).canUseCachedResponseLambda

    /**
     * Tab meta fills both tab_meta and context_meta, so requests made with the defaults differ
     * only in request type and postback.
     */
    private fun request(type: RequestType, tabMeta: String = "movies", postback: String = "") =
        HomeRequest(layout_type = "home", request_type = type, tab_meta = tabMeta, context_meta = tabMeta, postback_params = postback)

    private val cached = request(RequestType.REQUEST_TYPE_TAB_SWITCH)

    @Test
    fun switchingBackToATabReusesItsCachedResponse() {
        // The two requests differ only in tab and context meta ("movies" against "events") and the
        // cache is still used, so those fields are not compared.
        assertTrue(canUseCachedResponse(cached, request(RequestType.REQUEST_TYPE_TAB_SWITCH, tabMeta = "events")))
    }

    @Test
    fun onlyAnOtherwiseIdenticalTabSwitchUsesTheCache() {
        // A different request type, a different postback, or no cached request at all each rule
        // out the cache.
        assertFalse(canUseCachedResponse(cached, request(RequestType.REQUEST_TYPE_PULL_TO_REFRESH)))
        assertFalse(canUseCachedResponse(cached, request(RequestType.REQUEST_TYPE_TAB_SWITCH, postback = "page=2")))
        assertFalse(canUseCachedResponse(null, request(RequestType.REQUEST_TYPE_TAB_SWITCH)))
    }
}

/*
 * Pairs a string-keyed request/response map with a rule deciding when a cached response may be
 * reused.
 */
package com.application.edition.commons.discovery.repo

import com.squareup.wire.internal.newMutableMap

class ResponseCache<REQ, RES>(val canUseCachedResponseLambda: (REQ?, REQ) -> Boolean) {
    val cacheMap: MutableMap<String, Pair<REQ, RES>> = newMutableMap()
}

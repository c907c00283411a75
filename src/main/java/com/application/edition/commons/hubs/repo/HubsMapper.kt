/*
 * Extracts the status from a HubsResponse, giving null for null input.
 */
package com.application.edition.commons.hubs.repo

import com.quavaren.snippetregistrykt.protos.HubsResponse

class HubsMapper : (Any?) -> Any? {
    override fun invoke(res: Any?): Any? {
        return (res as HubsResponse?)?.status
    }
}

package com.application.edition.commons.discovery.repo

import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.RequestType

/**
 * Compares two requests while ignoring tab_meta and context_meta, so requests differing only there
 * count as equal.
 */
class TabSwitchCacheChecker : (HomeRequest?, HomeRequest?) -> Boolean {
    override fun invoke(first: HomeRequest?, second: HomeRequest?): Boolean {
        val newFirst = first?.copy(tab_meta = "", context_meta = "")
        val newSecond = second?.copy(tab_meta = "", context_meta = "")

        // a cached response is reused only on a tab switch with an otherwise identical request
        return if (second?.request_type == RequestType.REQUEST_TYPE_TAB_SWITCH)
            newFirst == newSecond
        else false
    }
}

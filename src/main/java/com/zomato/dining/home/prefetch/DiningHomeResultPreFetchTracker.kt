/*
 * Sends analytics for prefetched dining tab results. The caller fills snippetItems with the
 * current tab snippets and sets tabIndex first. trackEvent then works out which snippet a result
 * id belongs to and forwards each of that snippet's matching tracking payloads to Jumbo. Payloads
 * for the "jevent" table go out as built event records; payloads for any other table go out as
 * plain maps under that table's name.
 */
package com.zomato.dining.home.prefetch

import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.utils.buildJumboEvent
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.init.providers.UiTrackingProviders
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

class DiningHomeResultPreFetchTracker {

    val snippetItems = ArrayList<BaseTabSnippetItem>()
    var tabIndex: String? = null

    fun trackEvent(
        resultId: String?,
        eventName: String,
        listLoadingId: String?,
        pageLoadingId: String?,
        status: String
    ) {
        // Nested tab ids arrive joined as "first->second"
        val requestTabIndex = if (resultId?.indexOf("->") == -1) null else resultId?.split("->")
        val requestTabIndexOfId = if (requestTabIndex != null && requestTabIndex.size > 1) {
            Pair(
                requestTabIndex.getOrNull(0),
                requestTabIndex.getOrNull(1)
            )
        } else null
        // Example: resultId "a->b" gives "a" when tabIndex is "0" and "b" otherwise. Without "->",
        // tabIndex "0" uses resultId itself, while any other index looks for a snippet with id "".
        val requestedTabId = if (tabIndex == "0") requestTabIndexOfId?.first ?: resultId else requestTabIndexOfId?.second ?: ""
        // The id match ignores case and takes the first matching snippet; with no match, uiEvent
        // is null and nothing is tracked.
        val uiEvent = snippetItems.firstOrNull { it.id.equals(requestedTabId, ignoreCase = true) } as UiTrackingEvent?
        uiEvent?.trackingDataList?.forEach {
            // Null or empty payloads for this event name are skipped, so only non-empty ones
            // produce a record.
            it.eventNames?.getPayload(eventName)?.takeIf { !it.isNullOrEmpty() }?.let { payload ->
                val resMap = hashMapOf<String, Any?>()
                resMap["ename"] = eventName
                UiTrackingProviders.addTrackingPayload(payload, resMap)
                // A null id passes through toString and is sent as the text "null".
                resMap["var4"] = listLoadingId.toString()
                resMap["var5"] = pageLoadingId.toString()
                resMap["var6"] = status

                if (it.tableName == "jevent") {
                    Jumbo.trackEventRecord(buildJumboEvent(resMap as HashMap<String, Any>))
                } else {
                    // A null tableName returns from this let, so the payload is dropped without
                    // sending.
                    Jumbo.trackMapEvent(
                        tableName = it.tableName ?: return@let,
                        table = resMap as Map<String?, Any?>,
                        trackContext = null
                    )
                }
            }
        }
    }

    companion object
}

/*
 * Invoked with no arguments, it selects the tab at the index held in the shared IntRef on the
 * host's tab layout, first resetting horizontal scroll to zero when both tab ids are equal.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import kotlin.jvm.internal.Ref

class ScrollToTabAction(
    private val previousTabId: String?,
    private val newTabId: String?,
    private val host: TabSnippetType1View2,
    private val position: Ref.IntRef
): () -> Unit {

    override fun invoke() {
        val isInitialLoad = TabSnippetType1View2.INITIAL_INDEX
        val isManualChange = previousTabId == newTabId

        // Two null ids also compare equal here.
        if(isManualChange)
            host.tabLayoutView?.scrollX = 0
        host.tabLayoutView?.let { it.selectTab(it.getTabAt(position.element), true) }

    }
}

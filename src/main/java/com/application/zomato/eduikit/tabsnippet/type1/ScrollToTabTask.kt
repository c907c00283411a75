/*
 * Selects the tab at the index held in the shared IntRef, and first resets the scroller's
 * horizontal scroll to zero when the selected id equals the first id.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import kotlin.jvm.internal.Ref

class ScrollToTabTask(
    private val selectedId: String?,
    private val firstId: String?,
    private val scroller: TabLayoutSnippetView,
    private val tabIndex: Ref.IntRef
) : () -> Unit {
    override fun invoke() {
        if (selectedId == firstId) {
            scroller.setScrollX(0)
        }

        scroller.selectTab(scroller.getTabAt(tabIndex.element), true)
    }
}

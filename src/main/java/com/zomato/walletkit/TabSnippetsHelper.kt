package com.zomato.walletkit

import co.touchlab.kermit.h_2
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet

/** Builds the list items of the wallet kit's tab snippets. */
object TabSnippetsHelper {

    /**
     * The [tabBarItems] of a tab as list items, curated by the app's snippet curator with
     * [tabClickListener] applied to each snippet first; null until the app has set its curator. The
     * tab arguments CommonsConfig hands on do not change the items.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun buildTabSnippets(
        tabBarItems: List<*>?,
        isFullWidth: Boolean,
        tabClickListener: Function1<*, *>?,
        tabSnippet: BaseTabSnippet?,
        maxTabs: List<*>?,
        enforceLeftAlignedTabs: Boolean
    ): List<UniversalRvData>? {
        val handler = h_2.b ?: return null
        return ClickActionDispatch.curateSnippets(handler, tabBarItems, tabClickListener as ((Any?) -> Any?)?)
    }
}

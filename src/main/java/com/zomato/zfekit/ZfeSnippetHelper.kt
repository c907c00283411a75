package com.zomato.zfekit

import co.touchlab.kermit.h_2
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet

/** Builds the list items of the zfe kit's tab snippets. */
object ZfeSnippetHelper {

    /**
     * The [snippets] of a tab as list items, curated by the app's snippet curator with
     * [hideClassMapper] applied to each snippet first; null until the app has set its curator. The
     * tab arguments CommonsConfig hands on do not change the items.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun createTabSnippets(
        snippets: List<*>?,
        deepCopyInTabSnippet: Boolean,
        hideClassMapper: Function1<*, *>?,
        tabSnippet: BaseTabSnippet?,
        tabs: List<*>?,
        enableNativeAutoScroll: Boolean
    ): List<UniversalRvData?>? {
        val handler = h_2.b ?: return null
        return ClickActionDispatch.curateSnippets(handler, snippets, hideClassMapper as ((Any?) -> Any?)?)
    }
}

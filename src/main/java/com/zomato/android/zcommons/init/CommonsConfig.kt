/*
 * Per-consumer hooks stored by tag through registerConfig; the top-level getTabSnippets,
 * getClickActionHandler and getTag delegate to whichever implementation holds a given tag.
 */
package com.zomato.android.zcommons.init

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener

interface CommonsConfig {
     /**
      * The result is nullable, so callers must handle a consumer that provides no interaction.
      */
     fun createSnippetInteraction(
        activity: FragmentActivity,
        tag: String,
        pressedActionType: String?,
        autoScrollListener: AutoScrollListener?
    ) : BaseCommonsSnippetInteraction?

     fun createTabSnippets(
        list: List<*>?,
        tagged: Boolean,
        function: Function1<*, *>?,
        activeTabSnippetVR: BaseTabSnippet?,
        selectedItems: List<*>?,
        areVisible: Boolean,
        uniqueIdToVisible: HashMap<*,*>?
    ) : List<*>?

     fun getTag(): String

     /**
      * A null result passes unchanged through the top-level getClickActionHandler.
      */
     fun getClickActionHandler() : BaseCommonsClickActionHandler?
}

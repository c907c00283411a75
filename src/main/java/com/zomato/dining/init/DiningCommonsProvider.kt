/*
 * Connects the dining module to the shared commons config. It reports the "DiningSdk" tag and
 * hands over the dining click-action handler. It builds each snippet interaction as a
 * DiningSnippetInteractionProvider bound to the given activity, source, page id and scroll
 * listener.
 */
package com.zomato.dining.init

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.init.CommonsConfig
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener

class DiningCommonsProvider : CommonsConfig {

    override fun getTag(): String = "DiningSdk"

    override fun getClickActionHandler(): BaseCommonsClickActionHandler? = DiningClickActions.handler

    /**
     * Returns null whatever arguments arrive, so callers get no tab snippets from this config and
     * must handle null.
     */
    override fun createTabSnippets(
        tabs: List<*>?,
        hasSharingEnabled: Boolean,
        onTabClick: Function1<*, *>?,
        cacheType: BaseTabSnippet?,
        extraTabs: List<*>?,
        shouldCache: Boolean,
        dynamicThemeData: HashMap<*, *>?
    ): List<BaseTabSnippetItem?>? = null

    override fun createSnippetInteraction(
        activity: FragmentActivity,
        interactionSource: String,
        pageId: String?,
        autoScrollListener: AutoScrollListener?
    ): BaseCommonsSnippetInteraction? =
        DiningSnippetInteractionProvider(activity, interactionSource, pageId, autoScrollListener)
}

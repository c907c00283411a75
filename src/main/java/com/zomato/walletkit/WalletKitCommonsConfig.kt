/*
 * A CommonsConfig that WalletKit registers under a service tag, so commons screens using that tag
 * get click handling, snippet interactions and tab snippets bound to the same tag.
 */
package com.zomato.walletkit

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.init.CommonsConfig
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener

class WalletKitCommonsConfig(private val serviceType: String) : CommonsConfig {
    override fun getTag(): String = serviceType

    override fun getClickActionHandler(): BaseCommonsClickActionHandler {
        // A new handler is built on each call.
        return WalletKitClickActionHandler(serviceType)
    }

    override fun createSnippetInteraction(activity: FragmentActivity, interactionSource: String, coverTouchView: String?, autoScrollListener: AutoScrollListener?): BaseCommonsSnippetInteraction? {
        // The tag becomes the interaction's first argument, and every other argument passes
        // through unchanged.
        return BaseCommonsSnippetInteraction(serviceType, activity, interactionSource, coverTouchView, autoScrollListener)
    }

    override fun createTabSnippets(tabBarItems: List<*>?, isFullWidth: Boolean, tabClickListener: Function1<*, *>?, tabSnippet: BaseTabSnippet?, maxTabs: List<*>?, enforceLeftAlignedTabs: Boolean, extraLayerParams: HashMap<*, *>?): List<*>? {
        // Tab building is delegated to TabSnippetsHelper with the first six arguments.
        return TabSnippetsHelper.buildTabSnippets(tabBarItems, isFullWidth, tabClickListener, tabSnippet, maxTabs, enforceLeftAlignedTabs)
    }
}

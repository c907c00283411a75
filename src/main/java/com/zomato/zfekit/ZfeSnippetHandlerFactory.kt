/*
 * Plugs ZFE into the commons snippet framework under the serviceType tag: clicks go to a
 * ZfeClickActionHandler, tab snippets are built by ZfeSnippetHelper, and interactions use the
 * common BaseCommonsSnippetInteraction, each carrying the same serviceType.
 */
package com.zomato.zfekit

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.init.CommonsConfig
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener

class ZfeSnippetHandlerFactory(
    @JvmField val serviceType: String
) : CommonsConfig {

    override fun getTag(): String = serviceType

    /**
     * A new handler is created on every call, not cached.
     */
    override fun getClickActionHandler(): BaseCommonsClickActionHandler =
        ZfeClickActionHandler(serviceType)

    override fun createTabSnippets(
        snippets: List<*>?,
        deepCopyInTabSnippet: Boolean,
        hideClassMapper: Function1<*, *>?,
        tabSnippet: BaseTabSnippet?,
        tabs: List<*>?,
        enableNativeAutoScroll: Boolean,
        inheritViewTypes: HashMap<*, *>?
    ): List<UniversalRvData?>? = ZfeSnippetHelper.createTabSnippets(
        snippets,
        deepCopyInTabSnippet,
        hideClassMapper,
        tabSnippet,
        tabs,
        enableNativeAutoScroll
    )

    /**
     * Builds the interaction with serviceType ahead of the caller's activity, source, orientation
     * and listener.
     */
    override fun createSnippetInteraction(
        activity: FragmentActivity,
        interactionSource: String,
        tabOrientation: String?,
        autoScrollListener: AutoScrollListener?
    ): BaseCommonsSnippetInteraction = BaseCommonsSnippetInteraction(
        serviceType,
        activity,
        interactionSource,
        tabOrientation,
        autoScrollListener
    )
}

package com.zomato.chatsdk.activities.helpers

import android.content.Context
import com.zomato.chatsdk.chatuikit.snippets.data.ChatStaticListingItemData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.SpacingConfigHolder
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import java.lang.ref.WeakReference

/**
 * Spacing for the chat listing screen, read from each row's own data: its spacing config gives the
 * margins around it and its background colour is drawn behind it. Rows without these get no
 * margin and no colour; the colour needs a context that is still alive.
 */
class ChatListingSpacingConfigProvider(
    val context: WeakReference<Context>,
    val adapter: UniversalAdapter?,
) : SnippetSpacingDecoration.SpacingProvider {

    private fun spacingConfigAt(position: Int): SpacingConfigData? =
        when (val item = ListUtils.getListItemOrNull(position, adapter?.items)) {
            is ChatStaticListingItemData -> item.spacingConfigData
            is SpacingConfigHolder -> item.spacingConfigData
            else -> null
        }

    override fun getMarginProvider() = object : SnippetSpacingDecoration.MarginProvider {
        override fun getTopMargin(position: Int): Int? = spacingConfigAt(position)?.topPadding

        override fun getBottomMargin(position: Int): Int? = spacingConfigAt(position)?.bottomPadding

        override fun getLeftMargin(position: Int): Int? = spacingConfigAt(position)?.startPadding

        override fun getRightMargin(position: Int): Int? = spacingConfigAt(position)?.endPadding
    }

    override fun getBgColor(position: Int): Int? {
        val bgColor = (ListUtils.getListItemOrNull(position, adapter?.items) as? BgColorHolder)?.bgColor ?: return null
        return ViewUtils2.getColorFromData(context.get(), bgColor)
    }
}

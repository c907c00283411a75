package com.zomato.android.zcommons.utils.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener

/**
 * The commons snippet interaction as the commons pages build it for themselves: [id] is the
 * consumer tag whose click action handler resolves the actions.
 */
open class CommonsSnippetInteractionProvider @JvmOverloads constructor(
    id: String,
    context: FragmentActivity?,
    interactionSourceKeyValue: String = "",
    pageId: String? = null,
    autoScrollListener: AutoScrollListener? = null
) : BaseCommonsSnippetInteraction(id, context, interactionSourceKeyValue, pageId, autoScrollListener)

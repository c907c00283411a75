package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction

/**
 * Snippet interaction the gift card landing page's header renderers are built with: taps on the
 * header's snippets are handled as the commons pages handle them, under the page's source.
 */
class HeaderRenderer(pageSource: String, activity: FragmentActivity) :
    BaseCommonsSnippetInteraction(pageSource, activity)

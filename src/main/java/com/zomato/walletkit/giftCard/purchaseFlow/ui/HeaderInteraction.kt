package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.headers.GenericHeaderSnippet

/**
 * The gift card landing page's header interaction: taps in the header snippet are handled as the
 * commons pages handle them, under the page's source.
 */
class HeaderInteraction(pageSource: String, activity: FragmentActivity) :
    BaseCommonsSnippetInteraction(pageSource, activity), GenericHeaderSnippet.GenericHeaderInteraction

/*
 * Sends the top system-window inset to every fragment of the landing activity that implements
 * InsetsAwareSnippet. The same insets object comes back unchanged, because apply returns its
 * receiver.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.view.View
import android.view.WindowInsets
import com.zomato.ui.lib.organisms.snippets.interactions.InsetsAwareSnippet

class LandingPageInsetsListener(private val activity: GiftCardLandingPageActivity) : View.OnApplyWindowInsetsListener {


    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets =

        insets.apply {

            val top = insets.systemWindowInsetTop
            activity.supportFragmentManager.fragments.forEach { fragment ->
                (fragment as? InsetsAwareSnippet)?.setTopInset(top)
            }
        }
}

package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8View.Companion.finishCampaignAnimation

/**
 * End of a campaign tab's collapse, the last step of its animation: the tab leaves its campaign
 * animation, the item is marked as animated so a rebind does not run it again, and the interaction
 * hears that the campaign animation of [data] has finished.
 */
class CollapseAnimationListener(
    val view: TabSnippetType8View,
    val data: TabSnippetItemDataType8?
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.finishCampaignAnimation()
        data?.isAnimatedOnce = true
        view.interaction?.onCampaignTabAnimationFinished(data)
    }
}

/*
 * On each end of the attached animator, advances to the next title, wrapping by titleCount, shows
 * it in the host's title view and posts a TitleAdvanceRunnable on that view.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type9

import android.animation.Animator
import com.zomato.ui.atomiclib.utils.ListUtils

class TitleCycleListener(
    val host: V2RestaurantCardType9View,
    val titleCount: Int
) : Animator.AnimatorListener {

    private var counter = 0

    override fun onAnimationRepeat(a: Animator) {}

    override fun onAnimationCancel(a: Animator) {}

    override fun onAnimationStart(a: Animator) {}

    override fun onAnimationEnd(a: Animator) {
        counter++
        val text = host.data?.titles?.let { ListUtils.getListItemOrNull(counter % titleCount, it) }?.text
        host.titleView.text = text
        host.titleView.post(TitleAdvanceRunnable(host))
    }
}

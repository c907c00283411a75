package com.zomato.ui.lib.organisms.snippets.rescards.v2type9

/** Fades in the title [TitleCycleListener] has just set, continuing the title cycle. */
class TitleAdvanceRunnable(val host: V2RestaurantCardType9View) : Runnable {

    override fun run() {
        host.primaryAnimator.start()
    }
}

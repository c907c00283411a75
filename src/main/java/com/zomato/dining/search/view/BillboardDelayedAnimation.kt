/*
 * Waits three seconds in the calling coroutine, then runs the billboard animation setup;
 * cancelling the coroutine during the wait skips the setup.
 */
package com.zomato.dining.search.view

import com.zomato.android.zcommons.filters.data.SearchData
import kotlinx.coroutines.delay

class BillboardDelayedAnimation(
    private val fragment: DiningSearchV14Fragment,
    private val billBoardInfo: SearchData.BillBoardInfo
) {
    suspend fun run() {
        delay(3000L)
        BillboardAnimationSetup(fragment,billBoardInfo).run()
    }
}

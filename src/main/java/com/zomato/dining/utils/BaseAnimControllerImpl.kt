/*
 * Performs a snap at most once per instance. The first snapToView call passes a
 * VisibleItemsCalculator to VisibleRangeHelper.invokeWithVisibleRange, and later calls return at
 * once. Child scaling is delegated to a LifecycleEventNotifierImpl.
 */
package com.zomato.dining.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.home.VisibleRangeHelper
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.interfaces.ChildScaleProvider
import com.zomato.ui.lib.data.interfaces.SuspendableSnapHandler

class BaseAnimControllerImpl: SuspendableSnapHandler, ChildScaleProvider {
    val lifecycleNotifier = LifecycleEventNotifierImpl()
    /**
     * Never reset in this class, so each instance snaps at most once.
     */
    var alreadyTriggered: Boolean = false
    override fun getChildScale(child: View): Float {
        return lifecycleNotifier.getChildScale(child)
    }

    override suspend fun snapToView(
        view: RecyclerView,
        adapter: UniversalAdapter,
        anchorView: View?,
        offsetProvider: (View) -> Boolean,
        thresholdProvider: (View) -> Float,
        onRangeResolved: (Int) -> Unit,
        onComplete: ((Int) -> Unit)?
    ) {
        if(alreadyTriggered) return
        // The flag is set before the suspending work starts, so a second call made while the first
        // is suspended also returns early.
        alreadyTriggered = true
        // This instance is passed as the scale provider, so the calculator's scaling goes through
        // lifecycleNotifier.
        VisibleRangeHelper.invokeWithVisibleRange(
            view,
            VisibleItemsCalculator(
                adapter,
                view,
                this,
                anchorView,
                // An item the caller accepts has no area covered; any other counts as fully covered.
                { item -> if (offsetProvider(item)) 0 else item.width * item.height },
                thresholdProvider,
                onRangeResolved,
                onComplete
            )
        )
    }


}

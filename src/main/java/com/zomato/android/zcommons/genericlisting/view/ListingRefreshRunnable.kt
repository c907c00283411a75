/*
 * Runs a one-off refresh animation on a generic listing. Each time it runs, it slides the
 * listing's recycler view down by the container's height and back, and hands the model to the
 * pull-to-refresh helper. Both steps check separately that the fragment is added and its activity
 * is alive.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class ListingRefreshRunnable(
    val container: FrameLayout,
    val fragment: GenericListingFragment,
    val model: UniversalRvData
) : Runnable {
    override fun run() {
        // Height is read at run time, once layout has happened; a container with zero height makes
        // the animation move nothing.
        val r = container.height.toFloat()

        fragment.takeIf { it.isAdded }?.activity?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.let {
            // Keyframes 0, r, r, r, r, 0 move the list down, hold it there, and then return it;
            // with r = 300 it drops 300 px and comes back within 1500 ms.
            fragment.recyclerView?.let { recyclerView ->
                AnimatorUtil
                    .translateY(
                        recyclerView,
                        1500L,
                        AccelerateDecelerateInterpolator(),
                        *floatArrayOf(0f, r, r, r, r, 0f)
                    )
                    .apply {
                        // Waits 1000 ms before the slide begins.
                        startDelay = 1000
                        addListener(RefreshAnimationListener(fragment, r))
                        start()
                    }
            }
        }

        // Hands the current activity and model to the pull-to-refresh helper
        fragment.takeIf { it.isAdded }?.activity?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.let {
            // Runs even when the recycler view is null, so the refresh data is still set without
            // the animation.
            fragment.pullToRefreshHelper?.setRefreshData(it, model)
        }
    }
}

/*
 * ViewPager2 fragment adapter that hands page creation and page count to a
 * ZStoriesPagerAdapterCommunicator, bound to the given fragment manager and lifecycle.
 */
package com.zomato.android.zcommons.zStories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ZStoriesPagerStateAdapter(
    fm: FragmentManager,
    lifeCycle: Lifecycle,
    val zStoriesPagerAdapterCommunicator: ZStoriesPagerAdapterCommunicator
) : FragmentStateAdapter(fm, lifeCycle) {
    /**
     * FragmentStateAdapter expects a new fragment instance from each call.
     */
    override fun createFragment(position: Int): Fragment {
        return zStoriesPagerAdapterCommunicator.getFragment(position)
    }

    override fun getItemCount(): Int {
        return zStoriesPagerAdapterCommunicator.getItemCount()
    }
}

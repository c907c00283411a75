package com.zomato.android.zcommons.zStories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter of the stories screen: the activity hosts the pages and the communicator
 * builds them and counts them.
 */
class ZStoriesPagerAdapter(
    activity: FragmentActivity,
    val zStoriesPagerAdapterCommunicator: ZStoriesPagerAdapterCommunicator
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment = zStoriesPagerAdapterCommunicator.getFragment(position)

    override fun getItemCount(): Int = zStoriesPagerAdapterCommunicator.getItemCount()
}

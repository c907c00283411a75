/*
 * Legacy ViewPager adapter that makes one ZStoriesParentFragment per story position, taking the
 * page count and each page's data from the FnfRepository it is given.
 */
package com.zomato.android.zcommons.zStories

import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ZStoriesLegacyPagerAdapter(
    fm: FragmentManager,
    val pagerAdapterCommunicator: FnfRepository
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return pagerAdapterCommunicator.getStoriesCount()
    }

    override fun getItem(position: Int): Fragment {
        val fragment = ZStoriesParentFragment()
        val bundle = Bundle()
        // FragmentStatePagerAdapter calls getItem only when it needs a new page, so each call
        // builds a fresh fragment whose arguments carry that position's data as a Serializable.
        bundle.putSerializable(
            "lockdown_piggy_back_data",
            pagerAdapterCommunicator.getPiggybackData(position)
        )
        fragment.arguments = bundle

        return fragment
    }
}

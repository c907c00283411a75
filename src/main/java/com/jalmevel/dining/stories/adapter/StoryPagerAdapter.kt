/*
 * Supplies a ViewPager2 with one EdStoryFragmentType4 page per story, reading both the page count
 * and each page's data from the StoryCommunicator. Each page's data goes into the fragment's
 * arguments, and page ids come from the story id so the pager can match pages to stories.
 */
package com.jalmevel.dining.stories.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalmevel.dining.stories.communicator.StoryCommunicator
import com.jalmevel.dining.stories.type.EdStoryFragmentType4

class StoryPagerAdapter(fm: FragmentManager,
                        val communicator: StoryCommunicator,
                        lifeCycle: Lifecycle) : FragmentStateAdapter(fm, lifeCycle) {
    override fun createFragment(position: Int): Fragment {
        return EdStoryFragmentType4().apply {
            arguments = Bundle().apply {
                putSerializable("z_story_type_4_data", this@StoryPagerAdapter.communicator.getStoryData(position))
            }
        }
    }

    override fun getItemCount(): Int {
        return communicator.getStoryCount()
    }

    override fun getItemId(position: Int): Long {
        // A null story or a null id falls back to the position, so two stories whose ids hash
        // alike share one item id.
        return communicator.getStoryData(position)?.id?.hashCode()?.toLong() ?: position.toLong()
    }

    /**
     * Recomputes the id of every current position, so the cost grows with the story count.
     */
    override fun containsItem(itemId: Long): Boolean {
        return (0 until itemCount).any { getItemId(it) == itemId }
    }
}

package com.zomato.dining.zGalleryV2.view.adapter

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zomato.dining.zGalleryV2.data.State
import com.zomato.dining.zGalleryV2.data.TabMedia
import com.zomato.dining.zGalleryV2.view.ZGalleryGridFragment
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Pages of the gallery pager: one grid fragment per tab of the loaded response. The tabs follow the
 * view model's tab response; every page created is kept in [fragments] under its position, so the
 * host can reset the other tabs when a photo opens in one. The current pages are always there to
 * read (never null), as the hosts index them directly.
 */
class GalleryPagerAdapter(fragment: ZGalleryV2Fragment) : FragmentStateAdapter(fragment) {

    val listener: ZGalleryGridFragment.Listener = fragment

    /** The tabs shown, one page each. */
    val items = ArrayList<TabMedia>()

    val tabMediaList: List<TabMedia> get() = items

    /** The gallery's state (collapsed or expanded) as the response's config gives it; nothing reads it yet. */
    var state: State = State.EXPANDED

    val fragments = MutableStateFlow(SparseArray<Fragment>())

    /** One id per page, new for every tab response, so that pages from an earlier one are made again. */
    private var itemIds = LongArray(0)

    init {
        fragment.viewModel?.tabResponseData?.observe(fragment) { data ->
            items.clear()
            items.addAll(data?.medias.orEmpty())
            val base = System.nanoTime()
            itemIds = LongArray(items.size) { base + it }
            fragments.value = SparseArray()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = tabMediaList.size

    override fun getItemId(position: Int): Long = itemIds.getOrElse(position) { position.toLong() }

    override fun containsItem(itemId: Long): Boolean =
        itemId in itemIds || itemId in itemIds.size.toLong() until itemCount.toLong()

    override fun createFragment(position: Int): Fragment {
        val page = ZGalleryGridFragment().apply {
            arguments = Bundle().apply {
                putInt("tab_position", position)
                putString("tab_id", tabMediaList[position].id)
            }
            listener = this@GalleryPagerAdapter.listener
        }
        fragments.value.put(position, page)
        return page
    }
}

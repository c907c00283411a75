/*
 * Pager adapter that reports no pages and gathers fragment removals into one transaction.
 * destroyItem adds each removal to a shared pending transaction, and finishUpdate commits it and
 * clears it, so the removals from one pager update land together.
 */
package com.application.zomato.tabbed.home

import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment

class HomeFragmentPagerAdapter(
    val fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager) {
    /**
     * Pending removal transaction. destroyItem creates it on first use, and it stays open until
     * finishUpdate commits it; it is null between updates.
     */
    private var currentTransaction: FragmentTransaction? = null
    private val tabsList: List<LazyStubFragment> by lazy {
        mutableListOf(
            HomeListGenericHeaderFragment(),
        )
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        obj: Any,
    ) {
        super.destroyItem(container, position, obj)
        val t = currentTransaction ?: fragmentManager.beginTransaction()
        currentTransaction = t
        t.remove(obj as Fragment)
    }

    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        // This commits synchronously and tolerates state loss, so the removals apply even after
        // the host has saved its state.
        currentTransaction?.commitNowAllowingStateLoss()
        currentTransaction = null
    }

    override fun getCount(): Int = 0

    // -2 is the pager adapter's POSITION_NONE
    override fun getItemPosition(obj: Any): Int = -2

    override fun getItem(position: Int): Fragment = throw IllegalArgumentException()

    inner class TabListNullException(pos: Int, message: String) : IllegalStateException("pos: $pos, count = 0,  $message")

    /**
     * The stable id is the position itself, so position 0 always maps to the same fragment tag.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returning null means the adapter keeps no state across save and restore.
     */
    override fun saveState(): Parcelable? = null
}

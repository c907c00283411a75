/*
 * Chooses which RecyclerView rows act as sticky headers by matching each adapter item's exact
 * class against stickyTypes. findStickyPosition and isStickyView both call matchesStickyType,
 * which reads items through the base class's adapter, so that adapter must be a HelperAdapter.
 */
package com.zomato.android.zcommons.sticky

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import java.lang.reflect.Type

open class StickyHeadTypeFilter(
    container: StickyHeadContainer?,
    val stickyTypes: List<Type>,
    listener: BaseStickyHead.StickyHeadListener?
) :
    BaseStickyHead(container, 0, listener, null) {
    var listType: String? = null

    constructor(
        stickyHeadContainer: StickyHeadContainer,
        stickyHeadType: List<Type>,
        enabled: Boolean
    ) : this(stickyHeadContainer, stickyHeadType, null) {
        isEnabled = enabled
    }

    /**
     * When types is omitted, only HorizontalRvData rows qualify. isEnabled, config and listType
     * are assigned only after the primary constructor has run.
     */
    constructor(
        stickyHeadContainer : StickyHeadContainer,
        listType : String?,
        enabled : Boolean,
        types : List<Type>? = null,
        stickyConfig : BaseStickyHead.StickyHeadConfig? = null): this(stickyHeadContainer, types ?: listOf(HorizontalRvData::class.java), null) {
        isEnabled = enabled
        config = stickyConfig
        this.listType = listType
    }

    /**
     * The check compares javaClass for equality, so subclasses of a listed type don't match, and a
     * null item never matches. A HorizontalListData row also needs its listType to equal this one,
     * ignoring case, unless the row is a BaseTabSnippet.
     */
    fun matchesStickyType(i: Int): Boolean {
        val data = (mAdapter as HelperAdapter<*>).getItem(i) as UniversalRvData?
        return if(stickyTypes.none {it == data?.javaClass} ) {
            false
        } else {
            if (data is HorizontalListData) {
                (data.listType?.equals(listType, true) ?: false) || (data is BaseTabSnippet)
            } else true
        }
    }

    /**
     * Returns the nearest matching position at or above i, or -1 if there is none. For example,
     * sticky rows at 0 and 5 with i = 7 give 5.
     */
    final override fun findStickyPosition(i: Int): Int {
        for (index in i downTo 0) {
            if (matchesStickyType(index)) {
                return index
            }
        }
        return -1
    }

    /**
     * check if [view] is header view
     */
    final override fun isStickyView(parent: RecyclerView, view: View?): Boolean {
        // A null view, or one whose adapter position is -1, is never sticky.
        val i = view?.let { parent.getChildAdapterPosition(it) } ?: -1
        return if (i == -1) {
            false
        } else matchesStickyType(i)
    }
}

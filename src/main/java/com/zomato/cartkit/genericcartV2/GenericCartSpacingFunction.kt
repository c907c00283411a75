/*
 * Bundles three unrelated callbacks behind one Function1 and picks one by kind. target is cast in
 * each branch to the object that branch needs. index means something different in each branch: a
 * fallback spacing, a child index to scroll to, or a fallback span size.
 */
package com.zomato.cartkit.genericcartV2

import androidx.recyclerview.widget.RecyclerView

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredItemSize
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredListViewHolder
import ticketnew.android.ui.R

// Shared callback; [kind] selects which of the bundled callbacks runs.
class GenericCartSpacingFunction(
    val target: Any,
    val index: Int,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val position = p1 as Int
                // target must be a UniversalAdapter in this branch. previous is null at position 0
                // or when the earlier item is not a UniversalRvData.
                val adapter = this.target as UniversalAdapter
                val helperAdapter = adapter as HelperAdapter<*>
                val previous =
                    ViewUtils3.getListItemOrNull(position - 1, helperAdapter.items) as? UniversalRvData
                val current = ViewUtils3.getListItemOrNull(position, helperAdapter.items)
                val next = ViewUtils3.getListItemOrNull(position + 1, helperAdapter.items)
                // Falls back to the spacing passed in as [index]
                val spacing = if (current is ImageTextSnippetDataType13 && previous == null) {
                    // Example: a type 13 snippet at position 0 gets nano spacing, a radio button 7
                    // item anywhere gets femto, and every other item gets index unchanged.
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                } else if (current is ZRadioButton7Data) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                } else {
                    index
                }
                return spacing
            }

            1 -> {
                // The cast only checks that p1 is a RecyclerView and throws if it is not; the
                // value is not otherwise used.
                p1 as RecyclerView
                val fragment = target as ZomatoPayV3CartFragment
                val binding = fragment.binding
                val view = binding.itemsList.getChildAt(index)
                // View.y is the child's top relative to its parent, translation included, so it
                // serves as the vertical scroll target while the horizontal scroll stays at 0.
                val posY = view.y
                fragment.binding.scrollView.smoothScrollTo(0, posY.toInt())
                return Unit
            }

            else -> {
                val position = p1 as Int
                // The cast also smart-casts target to StaggeredListViewHolder for the lines below.
                // When the adapter has an item at position, width and height come from the
                // matching SectionsData and each defaults to 1 when the data, the entry or the
                // field is missing. Otherwise the size is index spans by 1. Example: an entry with
                // width 2 and no height gives StaggeredItemSize(2, 1).
                return if ((target as StaggeredListViewHolder).getSnippetsAdapter()
                        .getItemAt(position) != null
                ) {
                    val spanSize = target.currentData?.sectionsData?.run {
                        (ViewUtils3.getListItemOrNull(
                            position,
                            this
                        ) as? SectionsData)?.width
                    } ?: 1
                    val height = target.currentData?.sectionsData?.run {
                        (ViewUtils3.getListItemOrNull(
                            position,
                            this
                        ) as? SectionsData)?.height
                    } ?: 1
                    StaggeredItemSize(spanSize, height)
                } else {
                    StaggeredItemSize(index, 1)
                }
            }
        }
    }
}

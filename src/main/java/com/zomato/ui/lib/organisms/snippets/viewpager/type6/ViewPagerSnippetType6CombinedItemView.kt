/*
 * Shows one pager page made of two ZViewPagerType6Item children from a single layout, and gives
 * each child one half of a ViewPagerSnippetType6CombinedItemData.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerItemView

import ticketnew.android.ui.R

class ViewPagerSnippetType6CombinedItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseViewPagerItemView<ViewPagerSnippetType6CombinedItemData>(context, attrs, defStyle) {
    private val firstItem: ZViewPagerType6Item
    private val secondItem: ZViewPagerType6Item
    init {
        View.inflate(context, R.layout.item_viewpager_combined_type6, this)
        firstItem = findViewById(R.id.item1)
        secondItem = findViewById(R.id.item2)
    }

    /**
     * Null data returns early and leaves both items as they were. A null item1 or item2 is still
     * assigned to its child.
     */
    override fun setData(data: ViewPagerSnippetType6CombinedItemData?) {
        data ?: return
        firstItem.data = data.item1
        secondItem.data = data.item2
    }
}

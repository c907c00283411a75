package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.navigation.type4.IconClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The tag layout type-3 snippet: one tag item. A tap reports the bound item to [interaction]
 * (IconClickListener type 3).
 */
class TagLayoutType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: TagLayoutType3Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TagLayoutItemDataType3> {

    interface TagLayoutType3Interaction {
        fun onTagLayoutType3ActionClicked(item: TagLayoutItemDataType3?)
    }

    @set:JvmName("setDataValue") var data: TagLayoutItemDataType3? = null

    override fun setData(data: TagLayoutItemDataType3?) {
        this.data = data
        // The listener carries the item it was set with, so it is set again on each bind.
        setOnClickListener(data?.let { IconClickListener(3, this, it) })
    }
}

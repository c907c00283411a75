package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.billboardsnippets.type1.SnippetClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Holder of the tag layout type-6 snippet. A tap on the tag gives touch and haptic feedback and
 * reports the bound data to [interaction] (billboard SnippetClickListener type 14).
 */
class TagType6ViewHolder(
    val view: FrameLayout,
    val interaction: Interaction? = null
) : RecyclerView.ViewHolder(view), DataBindable<TagLayoutDataType6> {

    interface Interaction {
        fun onZTagLayout6Clicked(data: TagLayoutDataType6?)
    }

    var tagData: TagLayoutDataType6? = null

    /** The tag, the child that takes the taps. */
    val tagLayout: LinearLayout = LinearLayout(view.context)

    init {
        view.addView(tagLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        tagLayout.setOnClickListener(SnippetClickListener(this, 14))
    }

    override fun setData(data: TagLayoutDataType6?) {
        tagData = data
    }
}

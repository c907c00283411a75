/*
 * Holds a single-tag snippet row. init looks up the plain tag, the image tag and their container
 * once. The listener is kept as a public field, and its one callback takes the tapped item's
 * ActionItemData, which may be null.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.ZImageTagView
import ticketnew.android.ui.R

class SingleTagViewHolder(itemView: View, val listener: SingleTagListener?) :
    RecyclerView.ViewHolder(itemView) {
    val tag: ZTag
    val imageTag: ZImageTagView
    val container: FrameLayout

    interface SingleTagListener {
        fun onSingleTagItemClicked(item: ActionItemData?)
    }

    init {
        tag = itemView.findViewById(R.id.singleTagSnippetTag)
        imageTag = itemView.findViewById(R.id.imageTag)
        container = itemView.findViewById(R.id.container)
    }
}

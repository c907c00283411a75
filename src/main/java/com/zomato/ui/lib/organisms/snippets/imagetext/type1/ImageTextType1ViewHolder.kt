package com.zomato.ui.lib.organisms.snippets.imagetext.type1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.billboardsnippets.type1.ClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Holder of the image-text type-1 snippet. A tap on the item reports the bound data to [listener]
 * (billboard ClickDispatcher kind 11).
 */
class ImageTextType1ViewHolder(
    itemView: View,
    @JvmField val listener: ImageTextType1Listener? = null
) : RecyclerView.ViewHolder(itemView), DataBindable<ImageTextSnippetDataType1> {

    @JvmField
    var snippetData: ImageTextSnippetDataType1? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 11))
    }

    override fun setData(data: ImageTextSnippetDataType1?) {
        snippetData = data
    }
}

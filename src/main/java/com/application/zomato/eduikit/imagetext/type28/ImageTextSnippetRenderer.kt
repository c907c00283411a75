/*
 * Provides view holders for DTImageTextSnippetDataType28 rows, registering that data class with
 * SnippetRenderer together with visibleCount and orientation. Each new holder gets a freshly
 * inflated ImageTextSnippetView.
 */
package com.application.zomato.eduikit.imagetext.type28

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetRenderer(val interaction: ImageTextSnippetView.ImageTextSnippetInteraction,
                               visibleCount: Int=1,
                               orientation: Int=3)
    : SnippetRenderer<DTImageTextSnippetDataType28>(
    DTImageTextSnippetDataType28::class.java, visibleCount, orientation
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every view created here gets the same interaction, so taps from all rows reach one
        // handler.
        val itemView = ImageTextSnippetView(parent.context,null,0,interaction)
        itemView.inflate(TabIconFactory(0))
        // The view is passed twice because it is both the row view and the DataBindable that
        // receives data.
        return ViewRendererHolder(itemView, itemView)
    }
}

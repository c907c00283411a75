/*
 * Registers GallerySnippetView as the renderer for DTGallerySnippetDataType1 rows. It passes the
 * visible-item count and orientation to SnippetRenderer and the interaction listener to each view
 * it creates.
 */
package com.application.zomato.eduikit.gallerysnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSupplier
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class GallerySnippetRendererFactory(
    private val interaction: GallerySnippetView.InteractionListener,
    numVisibleItems: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTGallerySnippetDataType1>(
    DTGallerySnippetDataType1::class.java,
    numVisibleItems,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // Each new view fills its parent in both directions and reports taps to the shared
        // interaction listener.
        val view = GallerySnippetView(context, null, 0, interaction).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val supplier = EdAccordionSupplier(1)
        // inflate2 is called on each new view before the view is wrapped in its holder.
        view.inflate2(supplier)
        // The same view is passed as both ViewRendererHolder arguments. It is also a DataBindable
        // of DTGallerySnippetDataType1.
        return ViewRendererHolder(view, view)
    }

}

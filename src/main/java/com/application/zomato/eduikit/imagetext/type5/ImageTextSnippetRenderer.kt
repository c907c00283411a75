/*
 * Creates view holders for image-text type 5 snippets in a list. Each holder wraps a new cell view
 * that is wired to the shared interaction, sized by the renderer's orientation and set inflating
 * its layout.
 */
package com.application.zomato.eduikit.imagetext.type5

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.imagetext.type16.ImageTextType16Task
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class ImageTextSnippetRenderer(
    private val interaction: ImageTextSnippetView.Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3
): SnippetRenderer<EdImageTextSnippetDataType5>(
    EdImageTextSnippetDataType5::class.java,
    visibleCount,
    orientation){

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetView(parent.context, interaction = interaction)
        // The minimum height keeps the cell from measuring below this size, even while its content
        // is still empty.
        view.minimumHeight = ViewUtils2.getDimensionPixelOffset4(R.dimen.size_20,parent.context)

        // In a vertical list the cell fills the parent's height, and any other orientation wraps
        // content; refresh later copies this choice onto the inflated root.
        val height = if (orientation == LinearLayoutManager.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

        val task = ImageTextType16Task(2)
        view.inflate(task)
        return ImageTextSnippetViewHolder(view)
    }



}

package com.application.zomato.eduikit.imagetext.type39

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/*
  Renderer that creates the ViewHolder for a DTImageTextSnippetDataType39 item.
 */

class DTImageTextSnippetViewHolderCreator(
    val interaction: EdSnippetContract,
    visibleCount: Int = 1,
    orientation: Int = 3
) :
    SnippetRenderer<DTImageTextSnippetDataType39>(
        DTImageTextSnippetDataType39::class.java,
        visibleCount = visibleCount,
        orientation = orientation
    ) {


    /**
    Creates a ViewHolder for the item.
    The method inflates the DTImageTextSnippetView and wraps it inside a ViewRendererHolder, which is a custom ViewHolder.
    @param parent The parent ViewGroup for the ViewHolder.
    @return The created ViewHolder.
    */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each container builds its own renderer list, so the nested list can draw the base
        // snippet types.
        val context = parent.context

        val renderersList = SnippetListBuilder.buildBaseSnippets(
            snippetInteractionProvider = interaction
        )
            .mapNotNull {
                // Entries that are not ViewRenderers are dropped, because the adapter accepts only
                // those.
                it as? ViewRenderer<*, *>
            }
        val view = DTImageTextSnippetView(
            mContext = context,
            interaction = interaction,
            viewRenderers = renderersList
        )
        // Orientation 1 makes the cell fill its parent's height; the default of 3 and all other
        // values wrap the content.
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Inflation must happen before the holder is returned, so the child views exist by the
        // time setData is called.
        view.inflate2 { }
        return ViewRendererHolder(view, view)
    }
}

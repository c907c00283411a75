/*
 * Connects the type 4 accordion snippet to the RecyclerView renderer setup by registering
 * DTAccordionSnippetDataType4 with the base SnippetRenderer. Each new holder wraps a new
 * DTAccordionSnippetType4View, which gets the nested renderers and the action listener passed to
 * this renderer.
 */
package com.application.zomato.eduikit.accordiansnippet.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

class DTAccordionSnippetType4ViewRenderer(
    bid: Int = 1,
    spanResult: Int = 3,
    private val itemRenderers: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null,
    private val interactionListener: DTAccordionSnippetType4View.SnippetActionListener? = null
) : SnippetRenderer<DTAccordionSnippetDataType4>(
    DTAccordionSnippetDataType4::class.java,
    bid,
    spanResult
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The list uses an in-projection, so its element type is loose; filterIsInstance copies
        // matching ViewRenderer elements into a new list, checking only the erased class, and a
        // null list stays null.
        val view =
            DTAccordionSnippetType4View(parent.context, renderers = itemRenderers?.filterIsInstance<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>(), actionListener = interactionListener)
        // Registers a callback on the freshly created view
        view.inflate { }
        // orientation comes from the base renderer, and the holder is typed for this snippet's
        // data class.
        return SizedViewHolder<DTAccordionSnippetDataType4>(view, orientation)
    }
}

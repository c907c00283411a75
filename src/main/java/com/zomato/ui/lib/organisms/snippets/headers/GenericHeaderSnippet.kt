package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.UniversalRenderer

/**
 * A page header made of server snippets: the header's [SnippetResponseData] is turned into list
 * items by the curation lambda and shown, one under the other, with the renderers the page gives.
 */
class GenericHeaderSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** What the page handles for the header; the renderers it builds carry the snippet callbacks. */
    interface GenericHeaderInteraction

    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The header is laid out in full inside the page, so it never scrolls by itself.
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    private var adapter: UniversalAdapter? = null
    private var interaction: GenericHeaderInteraction? = null
    private var curationLambda: ((List<SnippetResponseData>) -> Any?)? = null
    private var currentHeaderData: SnippetResponseData? = null

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setHorizontalViewRenderers(renderers: List<UniversalRenderer>) {
        adapter = UniversalAdapter(renderers).also { recyclerView.adapter = it }
        // Data set before the renderers is shown with them.
        adapter?.setItems(curate(currentHeaderData))
    }

    fun setGenericHeaderInteraction(interaction: GenericHeaderInteraction?) {
        this.interaction = interaction
    }

    fun setCurationLambda(curationLambda: ((List<SnippetResponseData>) -> Any?)?) {
        this.curationLambda = curationLambda
    }

    fun setHeaderData(data: SnippetResponseData?) {
        currentHeaderData = data
        // Without header data the view is hidden, so an earlier header doesn't linger.
        visibility = if (data == null) GONE else VISIBLE
        adapter?.setItems(curate(data))
    }

    /** Tells the rows now on screen that the header came into view (to start their media). */
    fun onAttachToWindow() {
        for (index in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index))
            (holder as? ViewRenderer)?.onAttachToWindow()
            (holder.itemView as? ViewRenderer)?.takeIf { it !== holder }?.onAttachToWindow()
        }
    }

    /**
     * Curates the single header snippet; without a curation lambda its snippet data is shown as
     * it is when it is a list item.
     */
    private fun curate(data: SnippetResponseData?): List<UniversalRvData> {
        data ?: return emptyList()
        val lambda = curationLambda
            ?: return listOfNotNull(data.snippetData as? UniversalRvData)
        return (lambda(listOf(data)) as? List<*>)?.filterIsInstance<UniversalRvData>() ?: emptyList()
    }
}

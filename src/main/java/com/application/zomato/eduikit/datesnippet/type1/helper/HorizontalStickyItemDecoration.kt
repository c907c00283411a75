package com.application.zomato.eduikit.datesnippet.type1.helper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.camera2.interop.e_2
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.billboardsnippets.ncv.BillboardNcvDefaultsFunction
import com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetType1
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class HorizontalStickyItemDecoration() {

    lateinit var recyclerView: ZTouchInterceptRecyclerView
    lateinit var listener: com.application.zomato.eduikit.datesnippet.type1.StickyCheckListener
    lateinit var adapter: UniversalAdapter
    var container: FrameLayout? = null

    // Per adapter position: whether its sticky copy is currently attached
    private val stateMap = lazy(BillboardNcvDefaultsFunction(1))

    /**
     * The map is keyed by adapter position; false means a copy was attached before and has been
     * removed.
     */
    fun getStateMap(): MutableMap<Int, Boolean>{
        @Suppress("UNCHECKED_CAST")
        return stateMap.value as MutableMap<Int, Boolean>
    }

    val scrollListener: ScrollListener = ScrollListener()

    /**
     * Wires the decoration to the list: the adapter supplies the sticky copies, the listener says
     * which positions are sticky and the container holds the copies. The adapter must already be
     * set on the list, as sticky copies are built from it while scrolling.
     */
    fun attach(
        recyclerView: ZTouchInterceptRecyclerView,
        adapter: UniversalAdapter,
        listener: com.application.zomato.eduikit.datesnippet.type1.StickyCheckListener,
        stickyContainer: FrameLayout?
    ) {
        this.recyclerView = recyclerView
        this.adapter = adapter
        this.listener = listener
        container = stickyContainer
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun attachStickyView(index: Int) {

        // None need to be added
        if (getStateMap()[index] == true) {
            return
        }

        container?.let{ stickyContainer->
            val viewType = adapter.getItemViewType(index)
            val viewHolder = adapter.createViewHolder(stickyContainer, viewType)
            adapter.bindViewHolder(viewHolder, index)
            val view = viewHolder.itemView
            // The position is stored as the tag so removeStickyView can find this copy with
            // findViewWithTag.
            view.tag = index
            // Only one sticky copy is shown at a time: if the container already holds a view, the
            // bound copy is dropped and the map entry stays unset, so a later call retries.
            if(container?.childCount == 0){
                stickyContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                // entry in map
                getStateMap()[index] = true
            }

        }
    }

    fun removeStaleViews(firstVisibleItem: Int) {
        getStateMap().forEach {
            val key = it.key
            val value = it.value
            // An entry is kept while its position is still sticky and at or after the first
            // visible item; positions scrolled past are removed.
            if (listener.isStickyItem(key) && key >= firstVisibleItem) {
                return@forEach
            }

            // Remove stale view from state map
            if(value){
                removeStickyView(key)
            }
        }
    }

    fun removeStickyView(stickyViewIndex: Int) {
        // Removal is a no-op unless the map says this position's copy is attached, which keeps
        // repeated calls cheap.
        if(getStateMap()[stickyViewIndex] != true){
            return
        }

        val view: View? = if(container!= null){
            container?.findViewWithTag(stickyViewIndex)
        }
        else{
            null
        }
        if (view != null) {
            container?.removeView(view)
        }
        // Mark entry as removed in map
        getStateMap()[stickyViewIndex] = false
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Scroll work is posted rather than run inside onScrolled, so sticky views are
            // attached or removed after the current layout pass.
            this@HorizontalStickyItemDecoration.recyclerView.post(e_2(this@HorizontalStickyItemDecoration, 2))
        }
    }
}

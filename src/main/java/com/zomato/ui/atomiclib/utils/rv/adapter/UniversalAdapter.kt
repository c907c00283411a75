package com.zomato.ui.atomiclib.utils.rv.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalLoadMoreRenderer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * The one adapter of every list screen: it holds a list of UniversalRvData and shows each item
 * with the first renderer whose type is the item's class (or, failing that, a supertype of it).
 * The view type of an item is the index of its renderer in the list given here.
 */
open class UniversalAdapter @JvmOverloads constructor(
    renderers: List<Any?>? = emptyList<Any>(),
    loadMoreProvider: LoadMoreProvider? = null,
    /** True frees the list's pooled (recycled) rows once this adapter is taken off it. */
    private val removeCacheOnDetach: Boolean = false,
) : HelperAdapter<UniversalRvData>() {

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (removeCacheOnDetach) recyclerView.recycledViewPool.clear()
    }

    enum class LoadMoreRequestState { STARTED, FINISHED, ERROR }

    /** Makes the row shown at the end of a paged list while the next page loads or failed. */
    interface LoadMoreProvider {
        fun createViewHolder(context: Context): BaseLoadMoreViewHolder

        fun onRetryClicked(payload: Any?) {}
    }

    /**
     * The load-more row maker as paged screens implement it, under the names they use: the row
     * comes from createLoadMoreViewHolder, createViewRenderer or createLoadMoreProvider when
     * createViewHolder itself is not overridden. The other members tell whether more pages wait
     * and ask for the next one; each defaults to no more pages.
     */
    interface LoadMoreListener : LoadMoreProvider {
        override fun createViewHolder(context: Context): BaseLoadMoreViewHolder =
            (createLoadMoreViewHolder(context) ?: createViewRenderer(context)
                ?: (createLoadMoreProvider(context) as? LoadMoreProvider)?.createViewHolder(context)) as BaseLoadMoreViewHolder

        fun createLoadMoreViewHolder(context: Context): Any? = null

        fun createViewRenderer(context: Context): Any? = null

        fun createLoadMoreProvider(context: Context): Any? = null

        fun getViewType(): Int = 0

        fun getSpan(): Int = 0

        fun getThreshold(): Int = 0

        fun getLoadMoreCount(): Int = 0

        fun isLoading(): Boolean = false

        fun isLoadMoreEnabled(): Boolean = true

        fun hasMore(): Boolean = false

        fun hasMoreItems(): Boolean = hasMore()

        fun hasMorePages(): Boolean = hasMore()

        fun onLoadMore(data: Any?) {}

        fun onRetry(retryData: Any?) = onRetryClicked(retryData)
    }

    interface LoadMoreCallback : LoadMoreListener

    interface AdapterCallback : LoadMoreListener

    interface AdapterCallbacks : LoadMoreListener

    /** Makes the footer row shown after the items; implementers override either name of each. */
    interface FooterProvider {
        fun getData(): UniversalFooterViewRenderer.FooterData? = null

        fun createFooterData(): UniversalFooterViewRenderer.FooterData? = getData()

        fun getView(context: Context): ViewRendererHolder<UniversalFooterViewRenderer.FooterData>? = null

        fun createRenderer(context: Context): ViewRendererHolder<UniversalFooterViewRenderer.FooterData>? = getView(context)

        fun isSticky(): Boolean = false

        fun isUniversal(): Boolean = true

        /** True while more pages are to come: the footer shows only at the real end of the list. */
        fun hasMore(): Boolean = false

        fun hasMoreItems(): Boolean = hasMore()
    }

    val renderers: MutableList<ViewRenderer<*, *>> =
        renderers.orEmpty().filterIsInstance<ViewRenderer<*, *>>().toMutableList()

    /** The items shown (HelperAdapter's items), in order. Changing the list directly notifies nothing. */
    val itemsList: ArrayList<UniversalRvData> get() = items

    val itemList: ArrayList<UniversalRvData> get() = itemsList

    /** The items under the names part of the callers read them by. */
    val data: ArrayList<UniversalRvData> get() = itemsList

    val list: ArrayList<UniversalRvData> get() = itemsList

    /** The items; assigning replaces them all, as setItems does. */
    var models: List<UniversalRvData>
        get() = itemsList
        set(value) = setItems(value)

    var loadMoreRequestState: LoadMoreRequestState? = null

    /** State payload (loading view, message) that goes with the last load-more state. */
    var loadMoreStatePayload: Any? = null

    var useContainerWidthForVisibleCards: Boolean = false

    // Set by V3FiltersBottomSheetFragment for its side panel; no line tells what it changes, so nothing reads it.
    var optimiseUpdates: Boolean = false

    var lifecycleState: Lifecycle.State? = null

    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    private var footerProvider: FooterProvider? = null

    init {
        loadMoreProvider?.let { setLoadMoreProvider(it) }
    }

    /** Lets LoadMoreRendererData items be shown with the provider's rows. */
    fun setLoadMoreProvider(provider: LoadMoreProvider) {
        renderers.removeAll { it is UniversalLoadMoreRenderer }
        addRenderer(UniversalLoadMoreRenderer(provider))
    }

    /** Shows the provider's footer after the items from the next setItems on. */
    fun setFooterProvider(provider: FooterProvider?) {
        renderers.removeAll { it is UniversalFooterViewRenderer }
        footerProvider = provider
        provider?.let { addRenderer(UniversalFooterViewRenderer(it)) }
    }

    fun addRenderer(renderer: ViewRenderer<*, *>) {
        renderer.setRecycledViewPool(recycledViewPool)
        renderers.add(renderer)
    }

    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        recycledViewPool = pool
        renderers.forEach { it.setRecycledViewPool(pool) }
    }

    fun setRecyclerViewPool(pool: RecyclerView.RecycledViewPool?) = setRecycledViewPool(pool)

    override fun getItemCount(): Int = itemsList.size

    /** The adapter position a pager opens at: a plain list starts at its first item. */
    open fun getStartPosition(): Int = 0

    fun itemCount(): Int = itemsList.size

    override fun getItemViewType(position: Int): Int {
        val item = itemsList[position]
        val exact = renderers.indexOfFirst { it.type == item.javaClass }
        if (exact != -1) return exact
        val assignable = renderers.indexOfFirst { it.type.isInstance(item) }
        if (assignable != -1) return assignable
        throw IllegalStateException("No renderer for ${item.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        renderers[viewType].createViewHolder(parent).also {
            (it as? ViewRendererHolder<*>)?.recyclerViewWidth = parent.width.takeIf { width -> width > 0 }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = itemsList[position]
        renderers[holder.itemViewType].bindAny(item, holder, payloads)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer)?.onAttachToWindow()
        (holder.itemView as? com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer)?.takeIf { it !== holder }
            ?.onAttachToWindow()
        (renderers.getOrNull(holder.itemViewType) as? ViewRenderer<Any, RecyclerView.ViewHolder>)
            ?.onViewAttachedToWindow(holder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer)?.onDetachFromWindow()
        (holder.itemView as? com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer)?.takeIf { it !== holder }
            ?.onDetachFromWindow()
        (renderers.getOrNull(holder.itemViewType) as? ViewRenderer<Any, RecyclerView.ViewHolder>)
            ?.onViewDetachedFromWindow(holder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (renderers.getOrNull(holder.itemViewType) as? ViewRenderer<Any, RecyclerView.ViewHolder>)
            ?.onViewRecycled(holder)
    }

    // ---- reading items ----

    override fun getItem(position: Int): UniversalRvData? = itemsList.getOrNull(position)

    fun getItemAt(position: Int): UniversalRvData? = getItem(position)

    fun getItemAtPosition(position: Int): UniversalRvData? = getItem(position)

    fun getItemFromPosition(position: Int): UniversalRvData? = getItem(position)

    fun getListItemOrNull(position: Int): UniversalRvData? = getItem(position)

    fun selectListItem(position: Int): UniversalRvData? = getItem(position)

    fun getItemOrNull(position: Int): UniversalRvData? = getItem(position)

    fun getItemData(position: Int): UniversalRvData? = getItem(position)

    fun getUniversalRvData(position: Int): UniversalRvData? = getItem(position)

    /**
     * When set, replacing all items (setItems) compares the new list with the current one through
     * it and notifies only the changes, instead of a full data-set change.
     */
    var diffCallback: UniversalDiffCallback<UniversalRvData>? = null

    /**
     * Grid span of the item at position for a grid of totalSpan columns.
     */
    fun getItemSpan(position: Int, totalSpan: Int): Int =
        (getItem(position) as? ItemSpanProvider)?.getItemSpan(totalSpan) ?: totalSpan

    // ---- replacing all items ----

    override fun setItems(list: List<UniversalRvData>?) {
        val oldItems = diffCallback?.let { ArrayList(itemsList) }
        val newItems = list?.toList()
        itemsList.clear()
        newItems?.let { itemsList.addAll(it) }
        appendFooter()
        val callback = diffCallback
        if (callback != null && oldItems != null) dispatchDiff(oldItems, ArrayList(itemsList), callback) else notifyDataSetChanged()
    }

    private fun dispatchDiff(
        oldItems: List<UniversalRvData>,
        newItems: List<UniversalRvData>,
        callback: UniversalDiffCallback<UniversalRvData>
    ) {
        callback.setLists(oldItems, newItems)
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(this)
    }

    private fun appendFooter() {
        if (itemsList.isEmpty()) return
        footerProvider?.takeUnless { it.hasMoreItems() }?.createFooterData()?.let { itemsList.add(it) }
    }

    /** notify = false only swaps the data; the caller notifies. */
    fun setItems(list: List<UniversalRvData>?, notify: Boolean) {
        val newItems = list?.toList()
        itemsList.clear()
        newItems?.let { itemsList.addAll(it) }
        appendFooter()
        if (notify) notifyDataSetChanged()
    }

    /** Replaces the items and keeps the list scrolled to position (the caller scrolls). */
    fun setItems(position: Int, list: List<UniversalRvData>?) {
        setItems(list)
    }

    fun setData(list: List<UniversalRvData>?) = setItems(list)

    fun submitList(list: List<UniversalRvData>?) = setItems(list)

    fun updateData(list: List<UniversalRvData>?, notify: Boolean = true) = setItems(list, notify)

    fun submitItems(list: List<UniversalRvData>?) = setItems(list)

    /** Swaps in a new item list (the gift card claim screen's rvData). */
    fun updateDecorator(list: List<UniversalRvData>?) = setItems(list)

    /**
     * Replaces all items with data (a fresh list, whether or not isRefreshWithNewData says so);
     * shouldIgnoreDiff = true skips the diffCallback comparison and notifies a full change.
     */
    fun updateList(
        data: List<UniversalRvData>?,
        shouldIgnoreDiff: Boolean = false,
        @Suppress("UNUSED_PARAMETER") isRefreshWithNewData: Boolean = false
    ) {
        if (shouldIgnoreDiff) {
            val newItems = data?.toList()
            itemsList.clear()
            newItems?.let { itemsList.addAll(it) }
            appendFooter()
            notifyDataSetChanged()
        } else {
            setItems(data)
        }
    }

    override fun updateItems(list: List<UniversalRvData>?) = setItems(list)

    fun clearItems() {
        val count = itemsList.size
        itemsList.clear()
        notifyItemRangeRemoved(0, count)
    }

    fun clearData() = clearItems()

    fun clear() = clearItems()

    // ---- adding ----

    fun addItems(list: List<UniversalRvData>?) {
        if (list.isNullOrEmpty()) return
        val start = itemsList.size
        itemsList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun addItems(position: Int, list: List<UniversalRvData>?) {
        if (list.isNullOrEmpty()) return
        val at = position.coerceIn(0, itemsList.size)
        itemsList.addAll(at, list)
        notifyItemRangeInserted(at, list.size)
    }

    /** For untyped transformer output (List<*>) whose items the caller treats as list items. */
    @JvmName("addUntypedItems")
    @Suppress("UNCHECKED_CAST")
    fun addItems(position: Int, list: List<*>?) = addItems(position, list as List<UniversalRvData>?)

    fun addAll(list: List<UniversalRvData>?) = addItems(list)

    fun addItem(item: UniversalRvData) = addItem(itemsList.size, item)

    fun addItem(position: Int, item: UniversalRvData) {
        val at = position.coerceIn(0, itemsList.size)
        itemsList.add(at, item)
        notifyItemInserted(at)
    }

    fun insertItem(position: Int, item: UniversalRvData) = addItem(position, item)

    // ---- removing ----

    fun removeItem(position: Int) {
        if (position !in itemsList.indices) return
        itemsList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeItem(item: UniversalRvData?) {
        val position = itemsList.indexOf(item ?: return)
        if (position != -1) removeItem(position)
    }

    fun removeItems(start: Int, count: Int) {
        if (start !in itemsList.indices || count <= 0) return
        val end = (start + count).coerceAtMost(itemsList.size)
        itemsList.subList(start, end).clear()
        notifyItemRangeRemoved(start, end - start)
    }

    fun removeItemRange(start: Int, count: Int) = removeItems(start, count)

    /** Removes count items from start (by default all to the end), then inserts list there. */
    fun replaceAdapterItems(list: List<UniversalRvData>, start: Int, count: Int = itemsList.size - start) {
        removeItems(start, count)
        addItems(start, list)
    }

    // ---- changing ----

    fun replaceItem(position: Int, item: UniversalRvData) {
        if (position !in itemsList.indices) return
        itemsList[position] = item
        notifyItemChanged(position)
    }

    fun updateItem(position: Int, payload: Any?) {
        if (position !in itemsList.indices) return
        if (payload is UniversalRvData) {
            itemsList[position] = payload
            notifyItemChanged(position)
        } else {
            notifyItemChanged(position, payload)
        }
    }

    fun updateItemAt(position: Int, payload: Any?) = updateItem(position, payload)

    /** Redraws item where it stands in the list; nothing if the list doesn't hold it. */
    fun updateItem(item: UniversalRvData) {
        val position = itemsList.indexOf(item)
        if (position >= 0) notifyItemChanged(position)
    }

    fun changeItem(position: Int, item: UniversalRvData) = replaceItem(position, item)

    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition !in itemsList.indices || toPosition !in itemsList.indices) return
        itemsList.add(toPosition, itemsList.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Start page of a circular pager: the middle of the adapter's pages, on the first item
     * (pagers show page p as item p % size). With one page per item this is 0.
     */
    fun getCircularStartPosition(): Int {
        val size = itemsList.size
        if (size == 0) return 0
        val middle = getItemCount() / 2
        return middle - middle % size
    }

    /** Notifies every item with payload. */
    fun updateWithPayload(payload: Any?) {
        notifyItemRangeChanged(0, itemsList.size, payload)
    }

    fun updateLifecycleState(state: Lifecycle.State) {
        lifecycleState = state
        notifyItemRangeChanged(0, itemsList.size, state)
    }

    /** Sends state to the item at position alone, as a payload its holder reads. */
    fun updateLifecycleState(position: Int, state: Lifecycle.State) {
        if (position in itemsList.indices) notifyItemChanged(position, state)
    }

    // ---- load more ----

    /**
     * Shows the load-more row for state at the end of the list: a loader while STARTED, an error
     * (with payload and message) on ERROR, nothing once FINISHED. Needs a LoadMoreProvider.
     */
    fun updateLoadMoreState(loadMoreRequestState: LoadMoreRequestState, payload: Any? = null, message: String? = null) {
        val state = loadMoreRequestState
        this.loadMoreRequestState = state
        loadMoreStatePayload = payload ?: message
        val last = itemsList.lastIndex
        if (last >= 0 && itemsList[last] is UniversalLoadMoreRenderer.LoadMoreRendererData) {
            itemsList.removeAt(last)
            notifyItemRemoved(last)
        }
        if (state != LoadMoreRequestState.FINISHED && renderers.any { it is UniversalLoadMoreRenderer }) {
            itemsList.add(UniversalLoadMoreRenderer.LoadMoreRendererData(state, payload, message))
            notifyItemInserted(itemsList.lastIndex)
        }
    }

    fun setLoadMoreState(state: LoadMoreRequestState, payload: Any? = null) = updateLoadMoreState(state, payload)

    /** Shows the load-more row for the state a page request reached (STARTED, ERROR; FINISHED removes it). */
    fun onLoadMoreProcessed(state: LoadMoreRequestState) = updateLoadMoreState(state)

    /** The load-more row at the end of the list, if shown; assigning null removes it, a row puts it last. */
    var loadMoreItem: UniversalLoadMoreRenderer.LoadMoreRendererData?
        get() = itemsList.lastOrNull() as? UniversalLoadMoreRenderer.LoadMoreRendererData
        set(value) {
            val last = itemsList.lastIndex
            if (last >= 0 && itemsList[last] is UniversalLoadMoreRenderer.LoadMoreRendererData) {
                itemsList.removeAt(last)
                notifyItemRemoved(last)
            }
            if (value != null) {
                itemsList.add(value)
                notifyItemInserted(itemsList.lastIndex)
            }
        }

}

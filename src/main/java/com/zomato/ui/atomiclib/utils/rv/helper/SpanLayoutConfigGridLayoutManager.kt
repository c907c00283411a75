package com.zomato.ui.atomiclib.utils.rv.helper

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Grid layout manager whose span sizes come from the items: an [ItemSpanProvider] item takes
 * spanCount / layoutSectionCount spans, any other item the whole row. The items are read through
 * the given provider (under any of its parameter names): an [ItemProvider], a UniversalAdapter, a
 * function returning either, or a function from position to item.
 */
open class SpanLayoutConfigGridLayoutManager @JvmOverloads constructor(
    context: Context?,
    spanCount: Int = DEFAULT_SPAN_COUNT,
    orientation: Int = RecyclerView.VERTICAL,
    spanLayoutConfigProvider: Any? = null,
    spanLookup: ItemProvider? = null,
    spanLayoutConfigGetter: ItemProvider? = null,
    itemProvider: ItemProvider? = null,
    spanProvider: Any? = null,
    spanSizeLookup: Any? = null,
) : GridLayoutManager(context, spanCount, orientation, false) {

    /**
     * Reads the item at a position. Implementers override whichever of these names they use; the
     * manager tries them in turn.
     */
    interface ItemProvider {
        fun getItem(position: Int): Any? = null
        fun getItemAt(position: Int): Any? = null
        fun getItemAtPosition(position: Int): Any? = null
        fun getItemData(position: Int): Any? = null
        fun getSpanItem(position: Int): Any? = null
        fun getSpanSize(position: Int): Any? = null

        fun resolveItem(position: Int): Any? =
            getItemAtPosition(position) ?: getItem(position) ?: getItemAt(position)
                ?: getItemData(position) ?: getSpanItem(position) ?: getSpanSize(position)
    }

    interface DataProvider : ItemProvider
    interface ItemDataProvider : ItemProvider
    interface ItemLookup : ItemProvider
    interface SpanAccessInterface : ItemProvider
    interface SpanChecker : ItemProvider
    interface SpanDataProvider : ItemProvider
    interface SpanItemProvider : ItemProvider
    interface SpanLayoutCallback : ItemProvider
    interface SpanLayoutConfigProvider : ItemProvider
    interface SpanLookup : ItemProvider
    interface SpanProvider : ItemProvider
    interface SpanSizeDataProvider : ItemProvider
    interface SpanSizeProvider : ItemProvider

    private val provider: Any? = spanLayoutConfigProvider ?: spanLookup ?: spanLayoutConfigGetter ?: itemProvider
        ?: spanProvider ?: spanSizeLookup

    init {
        setSpanSizeLookup(object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = getSpanForPosition(position)
        })
    }

    /** False stops the list from scrolling (e.g. while its page is locked); true by default. */
    var isScrollEnabled: Boolean = true

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = isScrollEnabled && super.canScrollHorizontally()

    /** False turns off the item animations of list changes, so rebinding does not animate the children. */
    var enableLayoutAnimations: Boolean = true

    override fun supportsPredictiveItemAnimations(): Boolean = enableLayoutAnimations && super.supportsPredictiveItemAnimations()

    open fun getSpanForPosition(position: Int): Int {
        val total = spanCount
        val item = itemAt(position) as? ItemSpanProvider ?: return total
        return item.getItemSpan(total).coerceIn(1, total)
    }

    @Suppress("UNCHECKED_CAST")
    private fun itemAt(position: Int): Any? {
        if (provider is Function1<*, *>) return (provider as (Int) -> Any?).invoke(position)
        val source = (provider as? Function0<*>)?.invoke() ?: provider
        return when (source) {
            is ItemProvider -> source.resolveItem(position)
            is UniversalAdapter -> source.getItem(position)
            else -> null
        }
    }

    companion object {
        const val DEFAULT_SPAN_COUNT = 12
    }
}

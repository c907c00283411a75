/*
 * Shows a horizontal list inside a frame. The adapter comes from a lazy delegate, and init wires
 * it, a layout manager and a between-item decoration into one RecyclerView before adding that list
 * at full width. setData only keeps the bound data in currentData.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type17

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.rive.runtime.kotlin.core.d_2
import com.application.edition.commons.base.BaseEventCallback
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.lib.utils.UniversalRenderer

/**
 * Type-17 info rail: a horizontal list whose adapter is built from the renderers in [items]
 * (d_2 case 14), with the same macro spacing between all its items (BaseEventCallback case 7).
 */
class InfoRailType17View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val items: List<UniversalRenderer>? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<InfoRailType17Data> {

    /**
     * The delegate is lazy, but init reads it, so the adapter is built during construction. items
     * is already assigned by then, because constructor properties are set before the class body
     * runs.
     */
    @Suppress("UNCHECKED_CAST")
    val adapter: UniversalAdapter by (lazy(d_2(this, 14)) as Lazy<UniversalAdapter>)

    val recyclerView: RecyclerView = RecyclerView(context)

    var currentData: InfoRailType17Data? = null

    init {
        // The layout is horizontal and not reversed, so the first item sits at the start edge.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            ItemDecorationWrapper(BaseSpacingConfigurationProvider(betweenSpacing = BaseEventCallback(this, 7)))
        )
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: InfoRailType17Data?) {
        currentData = data
    }
}

/*
 * Hosts one snippet in a FrameLayout. renderSnippet looks up a renderer for the data in the
 * ViewRendererManagerImpl, creates a view holder, binds the data and adds the holder's itemView.
 * When the next data has the same class, it rebinds the existing view instead. setViewRendererList
 * fills the type-to-renderer map that those lookups read. Binding goes through bindData, which
 * hands AsyncCell views to InflatedViewBinder. view, viewHolder and currentData carry state
 * between calls.
 */
package com.zomato.ui.atomiclib.utils.singleSnippet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.custom.snippetlayout.ViewRendererManagerImpl
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder

class SingleSnippetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The snippet view and holder currently shown, kept so that a following item of the same class
     * can be rebound into them.
     */
    var view: View? = null
    var viewHolder: RecyclerView.ViewHolder? = null
    var currentData: UniversalRvData? = null
    val rendererManager = ViewRendererManagerImpl()
    /**
     * Null data clears the layout and currentData, so the next item is inflated afresh.
     */
    fun <ITEM : UniversalRvData> renderSnippet(data: ITEM?, layoutConfigData: LayoutConfigData?) {
        if (data == null) {
            this.removeAllViews()
            this.currentData = null
            return
        }

        // Same data type: rebind the existing view instead of inflating a new one
        val currentData = this.currentData
        // Classes must match exactly: a subclass of the current data's class counts as different
        // and causes a fresh inflate.
        if (currentData != null && currentData::class == data::class) {
            // currentData is not replaced here, and only its class matters for later checks.
            bindData(view, viewHolder, data)
            return
        }

        this.currentData = data
        this.removeAllViews()

        // If the renderer for horizontal-list data is not a HorizontalListVR, viewHolder becomes
        // null and the layout stays empty after the removeAllViews above.
        viewHolder = if (data is HorizontalRvData) {
            (rendererManager.getRenderer(data) as? HorizontalListVR)?.createViewHolder(this)
        } else {
            rendererManager.getRenderer(data).createViewHolder(this)
        }
        view = viewHolder?.itemView
        // Data is bound before the itemView is added to this layout.
        bindData(viewHolder?.itemView, viewHolder, data)
        viewHolder?.itemView?.let { addView(it) }

        (if (AtomicContextHolder.logger != null) AtomicInitConfig else null)?.let { tracking ->
            tracking.trackView(this.currentData as? BaseSnippetData)
        }

        viewHolder?.itemView?.setOnTouchListener(SingleSnippetTouchListener(this))

        // The layout config is applied to this container itself, not to the inner snippet view.
        ViewUtils2.setLayoutConfig(this, layoutConfigData)
        ViewUtils2.confirmWidthHeight(this, layoutConfigData)
    }

    fun setViewRendererList(viewRendererList: List<ViewRenderer<*, *>>) {
        viewRendererList.forEach { viewRenderer ->
            val viewType = viewRenderer.type
            // A type already in the map throws, but renderers earlier in the same list stay
            // registered because each one is stored as the loop goes.
            if (rendererManager.rendererByType.containsKey(viewType)) {
                throw IllegalStateException("ViewRenderer already registered for type $viewType")
            }
            rendererManager.rendererByType[viewType] = viewRenderer
        }
    }

    companion object {

        fun bindData(renderedView: View?, viewHolder: RecyclerView.ViewHolder?, data: UniversalRvData?) {
            // Async cells bind once their content has been inflated
            (renderedView as? AsyncCell)?.let {
                // AsyncCell views hand the binding to InflatedViewBinder, which repeats the same
                // horizontal-list or setData dispatch as the branch below.
                it.bindOrDefer(null, InflatedViewBinder(renderedView, viewHolder, data))
            } ?: run {
                if (data is HorizontalRvData) {
                    (viewHolder as? HorizontalListViewHolder)?.bind(data)
                } else {
                    (renderedView as? DataBindable<Any?>)?.setData(data = data)
                }
            }
        }
    }
}

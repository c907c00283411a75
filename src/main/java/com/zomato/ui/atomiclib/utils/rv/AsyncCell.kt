/*
 * Lets list cells inflate their layout either on a background thread through AsyncLayoutInflater,
 * with a placeholder shown meanwhile, or synchronously. Binders passed to bindOrDefer run at once
 * after inflation. Before inflation they queue until onInflated attaches the real view, marks the
 * cell inflated and runs them in order. While they wait, bindOrDefer resizes the placeholder from
 * the data's ViewHeightProvider so the row holds roughly its final height. Subclasses supply
 * getLayoutId and may replace the placeholder, onViewInflated and the snippet-level switch.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.content.ContextCompat
import com.application.zomato.eduikit.communicator.ChatSdkHelper
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.GhostConfigProvider
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewHeightProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.init.UiInitializer
import ticketnew.android.ui.R

abstract class AsyncCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Set only by onInflated. Until then bindOrDefer queues binders instead of running them
     * against views that do not exist yet.
     */
    private var inflated = false
    /**
     * List-level switch. Async inflation needs both this and isAsyncAllowedForSnippet to be true,
     * and both default to false.
     */
    var asyncAllowedForRv = false
    private var asyncAllowedForSnippet = false
    private val pendingBindFuncs = ArrayList<(AsyncCell) -> Unit>()

    /**
     * An override that returns null means no placeholder is added while async inflation runs.
     */
    open fun getShimmerView(): View? {
        return android.view.View(context).apply {
            ViewUtils2.applyBackground(
                this,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                ContextCompat.getColor(context, R.color.color_transparent),
                com.zomato.ui.atomiclib.utils.ViewUtils2.resolveColor(
                    context,
                    ColorToken.COLOR_SURFACE_SECONDARY
                )
            )
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * data only sizes the placeholder and is never passed to bindFunc, which receives this cell.
     */
    fun bindOrDefer(data: UniversalRvData?, bindFunc: (AsyncCell) -> Unit) {
        if (inflated) {
            bindFunc.invoke(this)
        } else {
            pendingBindFuncs.add(bindFunc)
            // Only the async path of inflate2 adds a view with this id, so after synchronous
            // inflation, or with a null shimmer view, there is nothing to resize.
            findViewById<View>(R.id.ghost_view)?.let { ghostView ->
                if (data is ViewHeightProvider)
                    ghostView.apply {
                        val params = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        val fillColor = ViewUtils2.resolveColor(
                            context,
                            ColorToken.COLOR_SURFACE_SELECTION
                        )
                        val ghostConfig = data as? GhostConfigProvider
                        // The radius comes from the data's ghost config when the data implements
                        // GhostConfigProvider and sets one; otherwise it uses the base spacing
                        // dimension.
                        val radius = ghostConfig?.ghostConfig?.ghostCornerRadius ?: context.resources.getDimension(
                            R.dimen.sushi_spacing_base
                        )
                        background = ViewUtils2.createRoundedBackground(
                            radius,
                            fillColor,
                            this
                        )
                        val snippetSectionData = data as? BaseSnippetData
                        if (data is GridItem && data.isGridItem == true) {
                            val sectionCount = data.sectionCount?.toFloat() ?: 0f
                            // A null or non-positive sectionCount counts as one section, e.g.
                            // sectionCount 0 gives 1f and 3 gives 3f.
                            val count = if (sectionCount > 0f) sectionCount else 1f
                            (data as? ViewHeightProvider)?.let {
                                val width = getContext()?.let {
                                    SpanUtils.getItemWidth(
                                        it,
                                        2,
                                        count,
                                        AtomicContextHolder.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                                    )
                                } ?: ViewUtils2.getDefaultSpanCount()
                                // Only the height comes from the data, computed for the width
                                // above; the width stays MATCH_PARENT.
                                params.height = it.provideViewHeight(width)
                            }
                        } else {
                            // visibleCards is used when positive, otherwise 2.5, e.g. null or 0
                            // gives 2.5f, which getItemWidth combines with the default span count.
                            val spacing = snippetSectionData?.visibleCards?.takeIf { it > 0f } ?: ITEM_SHIMMER_WIDTH
                            val width = SpanUtils.getItemWidth(
                                context,
                                ViewUtils2.getDefaultSpanCount(), spacing
                            )
                            (data as? ViewHeightProvider)?.let {
                                params.height = it.provideViewHeight(width)
                            }
                        }
                        layoutParams = params
                    }
            }
        }
    }

    /**
     * Called after the inflated view is attached and before onInflate and the queued binders run.
     */
    open fun onViewInflated(view: View) { }
    open fun isAsyncAllowedForSnippet(): Boolean = asyncAllowedForSnippet
    open fun setAsyncAllowedForSnippet(allowed: Boolean) { asyncAllowedForSnippet = allowed }

    /** The same inflation as [inflate2], under the name most cells call. */
    fun inflate(onInflate: () -> Any?) = inflate2(onInflate)

    open fun inflate2(onInflate: () -> Any?) {
        val ghostView = getShimmerView()
        // All four conditions must hold. A null anywhere in the feature-flag chain counts as false
        // and falls back to synchronous inflation.
        val asyncAllowed = asyncAllowedForRv && isAsyncAllowedForSnippet() &&
                UiInitializer.communicator != null &&
                ChatSdkHelper.appConfig?.component?.featureFlags()?.isAsyncInflationEnabled == true
        if (asyncAllowed) {
            ghostView?.let {
                it.id = R.id.ghost_view
                addView(it)
            }
            val layoutInflater = AsyncLayoutInflater(context)
            // AsyncLayoutInflater delivers the view on the main thread without attaching it to
            // this parent, so onInflated adds it.
            layoutInflater.inflate(getLayoutId(), this) { view, resId, parent ->
                onInflated(view, onInflate)
            }
        } else {
            val inflatedView = LayoutInflater.from(context).inflate(getLayoutId(), this, false)
            onInflated(inflatedView, onInflate)
        }
    }

    fun onInflated(view: View, onInflate: () -> Any?) {
        this.findViewById<View>(R.id.ghost_view)?.let {
            this.removeView(it)
        }
        this.addView(view)

        // Set before the callbacks so that a bindOrDefer call made from onViewInflated or
        // onInflate runs at once rather than joining the queue being drained.
        inflated = true
        onViewInflated(view)
        onInflate.invoke()
        pendingBindFuncs.forEach {
            it.invoke(this)
        }
        // Clearing keeps the same binders from running again if the cell is inflated a second
        // time.
        pendingBindFuncs.clear()
    }

    companion object {
        private const val ITEM_SHIMMER_WIDTH = 2.5f

        /** Read by edition's SwitchedNullableFunction before its default branch returns; it carries no meaning. */
        const val initMarker = 0
    }
}

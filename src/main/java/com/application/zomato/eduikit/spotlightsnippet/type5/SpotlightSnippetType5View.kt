/*
 * Renders a type-5 spotlight snippet as a media stub with an optional gradient overlay and a
 * nested list of child snippets laid over it. Once inflation has found the views, the inner list
 * is wired to a lazily created adapter. setData then pushes media to the stub, fills or clears the
 * list, shows or hides the overlay, and pads the list down by an inset derived from screen width.
 * Playback calls and collapse toggles pass through to the stub and the adapter.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.base.MediaPlayable
import com.application.zomato.eduikit.bottomContainer.type1.SnippetClickDispatcher
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.utils.applyGradientBackgroundWithDefaults
import com.application.zomato.eduikit.utils.intOrZero
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toggleExpandedItems
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.getActivityCurrentWidth
import com.zomato.ui.atomiclib.utils.setTopCornerRadius
import com.zomato.ui.atomiclib.utils.setViewPadding
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

class SpotlightSnippetType5View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null,
    renderers : List<ViewRenderer<in UniversalRvData, RecyclerView.ViewHolder>>? = null
) : AsyncCell(ctx, attrs, defStyleAttr),
    DataBindable<DTSpotlightSnippetDataType5>, MediaPlayable {

    /**
     * Created on first access with the constructor's renderers. That is onViewInflated when the
     * inner list exists, otherwise the first setData.
     */
    private val adapter : UniversalAdapter by lazy {
        UniversalAdapter(renderers)
    }

    var mediaStubView: MediaStubView? = null
    var overlay: View? = null
    var headerRecyclerView: RecyclerView? = null

    override fun getLayoutId(): Int = R.layout.spotlight_snippet_type_5

    override fun onViewInflated(view: View) {
        mediaStubView = view.findViewById(R.id.media_stub_view)
        overlay = view.findViewById(R.id.overlay)
        headerRecyclerView = view.findViewById<RecyclerView>(R.id.header_recycler_view)?.apply {
            setupRecyclerView(
                context = this@SpotlightSnippetType5View.context,
                adapter = this@SpotlightSnippetType5View.adapter
            )
            // Nested scrolling is off so the inner list does not take scroll gestures on its own.
            // A null item animator makes row changes, such as toggled expansions, appear without
            // animation.
            this?.isNestedScrollingEnabled = false
            this?.itemAnimator = null
        }
        setOnClickListener(SnippetClickDispatcher(this, 5))
    }

    override fun setData(data: DTSpotlightSnippetDataType5?) {
        snippetData = data
        // snippetData is updated before the null check. A null bind therefore clears it but leaves
        // the views showing the previous data.
        if (data == null) return

        mediaStubView?.setData(data.mediaStubData)
        // Horizontal spacing on both sides, outer and inner, is summed and subtracted from the
        // screen width before the inset is computed.
        val imageLeftRightPadding = data.outerSpacing?.start.intOrZero() +
                data.outerSpacing?.end.intOrZero() +
                data.innerSpacing?.start.intOrZero() +
                data.innerSpacing?.end.intOrZero()
        // The inset is the usable width divided by the factor. With a width of 1080, spacing
        // totalling 80 and a factor of 2.0, the list gets 500 of top padding. Without a factor it
        // gets none.
        val topInset = data.topOffsetFactor?.let{
            (getActivityCurrentWidth(context) - imageLeftRightPadding)/ it
        } ?: 0.0f
        // A null or empty container list clears the adapter, so rows from an earlier bind do not
        // stay.
        data.containerData?.takeIf { it.isNotEmpty() }?.let {
            adapter.setItems(it)
        } ?: adapter.clearItems()

        //set gradient
        data.gradient?.let {
            overlay?.apply {
                applyGradientBackgroundWithDefaults(it)
            }
            overlay?.visibility = View.VISIBLE
        } ?: run {
            // Without a gradient the overlay is hidden, so an overlay shown by an earlier bind
            // does not carry over.
            overlay?.visibility = View.GONE
        }

        setTopCornerRadius(
            data.topRadius ?: context.resources.getDimension(R.dimen.dimen_0),
            0,
            mediaStubView
        )

        headerRecyclerView?.setViewPadding(
            topPadding = topInset.toInt()
        )
    }

    /**
     * Each media call delegates to the stub and does nothing until onViewInflated has found it.
     */
    override fun play() {
        mediaStubView?.play()
    }

    override fun pause() {
        mediaStubView?.pause()
    }

    override fun stop() {
        mediaStubView?.stop()
    }

    override fun getMediaType(): MediaType? = mediaStubView?.getMediaType()

    override fun setMediaListener(mediaListener: MediaListener?) {
        mediaStubView?.setMediaListener(mediaListener)
    }

    /**
     * Holds the last value given to setData, including null.
     */
    var snippetData: DTSpotlightSnippetDataType5? = null

    /**
     * Expansion state is changed through the adapter's items, not by rebinding the whole snippet.
     */
    fun toggleCollapsible(data: EdCollapsibleViewData?) {
        adapter.toggleExpandedItems(data)
    }

    interface InteractionListener {
        fun onActionClicked(data: ActionItemData?)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

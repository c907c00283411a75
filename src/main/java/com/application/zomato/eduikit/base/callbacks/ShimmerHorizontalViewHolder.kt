/*
 * A horizontal list view holder that replaces the inherited spacing decoration with its own
 * decorations. On each bind it turns off item animations, pads the list, caps video selection and
 * pushes a shimmer flag to every adapter item. The decorations that need the adapter get it
 * through a function that returns it, and lifecycle changes are passed on to the adapter.
 */
package com.application.zomato.eduikit.base.callbacks

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.filters.ValueSupplier
import com.application.zomato.eduikit.base.lifecycle.LifecycleStateListener
import com.application.zomato.eduikit.base.lifecycle.updateLifecycleState
import com.application.zomato.eduikit.base.shimmer.ShimmerPayloadData
import com.application.zomato.eduikit.custom.DelimiterItemDecoration
import com.application.zomato.eduikit.videoutils.DTContainer
import com.zomato.ui.atomiclib.data.interfaces.ShimmerAware
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration

open class ShimmerHorizontalViewHolder(
    view: View,
    val renderers: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
    rendererListener: ViewRendererListener<HorizontalListData>? = null,
    val listener: HorizontalListVR.HorizontalListInteractionListener? = null
) : HorizontalListViewHolder(view, renderers, rendererListener, listener), LifecycleStateListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    init {
        val spacingConfig = HorizontalListFactory.createSpacingConfig(ValueSupplier(this, 2) as () -> UniversalAdapter, 0)

        val valueSupplier = (ValueSupplier(this, 2) as () -> UniversalAdapter)
        val itemDecoration = HorizontalListFactory.createItemDecoration(0, recyclerView, valueSupplier)

        val borderAdapter = ValueSupplier(this, 2) as () -> UniversalAdapter
        val borderDecoration = BorderItemDecoration(BorderDecorationProvider(0, recyclerView, borderAdapter))

        val delimiter = recyclerView?.context?.let { DelimiterItemDecoration(it) }

        // The list must be a Container; any other RecyclerView type makes construction throw
        // ClassCastException.
        val container = recyclerView as Container
        // The inherited spacing decoration is removed first, so it does not stack with
        // spacingConfig.
        container.removeItemDecoration(spacingDecoration)
        container.addItemDecoration(spacingConfig)
        container.addItemDecoration(itemDecoration)
        container.addItemDecoration(borderDecoration)
        // The delimiter is added last, and only when the list has a context; decorations draw in
        // the order they were added.
        if (delimiter != null) {
            container.addItemDecoration(delimiter)
        }
    }

    override fun getItems(): MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>> =
        renderers

    override fun bind(data: HorizontalRvData) {
        super.bind(data)
        // With no item animator, payload updates such as shimmer toggles rebind without change
        // animations.
        recyclerView.itemAnimator = null
        val paddingDefault = radiusDefault
        // The padding is the same on all four sides. Below it, the video limit falls back to 1
        // when the data is not EdHorizontalRvData.
        recyclerView.setPadding(paddingDefault, paddingDefault, paddingDefault, paddingDefault)
        (recyclerView as? DTContainer)?.setVideoSelectorLimit(
            (data as? EdHorizontalRvData)?.videoSelectorVideosLimit ?: 1
        )
        // Data that is not ShimmerAware turns the shimmer off.
        updateShimmer((data as? ShimmerAware)?.startShimmer ?: false)
    }

    fun updateShimmer(shimmer: Boolean) {
        // The items are updated before the payload is sent, so views rebound by that update read
        // the new flag.
        getAdapter().items.forEach {
            (it as? ShimmerAware)?.startShimmer = shimmer
        }
        getAdapter().updateWithPayload(payload = ShimmerPayloadData(shimmer))
    }

    final override fun onLifecycleStateChanged(state: Lifecycle.State) {
        getAdapter().updateLifecycleState(state)
    }
}

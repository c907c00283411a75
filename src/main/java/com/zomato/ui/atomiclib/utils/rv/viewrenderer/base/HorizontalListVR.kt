/*
 * Renders a row whose item view holds an inner RecyclerView, turning a HorizontalRvData into a
 * nested horizontal list driven by the renderers passed in. createViewHolder inflates the layout,
 * gives the inner list the shared view pool and the async flag, and hands the view to
 * HorizontalListViewHolder. bindViewHolder fires a one-time impression, sets up snapping and the
 * visibility scroll listener, and then delegates to the holder. Later partial updates arrive as
 * HorizontalVRPayload objects or as lifecycle and visibility signals, and
 * bindViewHolderWithPayloads applies them to the holder's adapter or inner list without a full
 * rebind. The pool, the snap helper and the last inner list seen are fields shared by every holder
 * this renderer handles.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.zomato.chatsdk.chatuikit.chatwindow.LayoutRestoreRunnable
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AsyncAllowable
import com.zomato.ui.atomiclib.utils.ScrollDispatchListener
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UpdateGridSpanCount
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder

import ticketnew.android.ui.R

open class HorizontalListVR(
    private val items: List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
    private val listener: HorizontalListInteractionListener? = null,
    @Suppress("UNUSED_PARAMETER")
    itemMarker: HorizontalItemMarker? = null,
    @Suppress("UNUSED_PARAMETER")
    vrEventListener: ViewRendererListener<HorizontalListData>? = null,
    @Suppress("UNUSED_PARAMETER")
    enableShadowForVisitedRails: Boolean? = null,
    dataType: Class<out HorizontalRvData> = HorizontalRvData::class.java,
) : ViewRenderer<HorizontalRvData, HorizontalListViewHolder>(dataType), DeeplinkViewModel {

    /**
     * Set through setRecycledViewPool, and read only when createViewHolder runs, so it reaches
     * only the inner lists created after that call.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null
    private var snapHelper: SnapHelper? = null
    /**
     * Overwritten by every createViewHolder and bindViewHolder call, so it points at the most
     * recently handled inner list rather than one per holder.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * This single listener instance is added to every inner list whose data asks for it, across
     * all holders of this renderer.
     */
    private val completelyVisibleScrollListener: ScrollDispatchListener =
        ScrollDispatchListener()

    /**
     * Only onHorizontalRailImpression is called in this class; the listener is also passed on to
     * each view holder.
     */
    interface HorizontalListInteractionListener {
        fun onHorizontalRVItemInteraction(type: String?, item: HorizontalListData?)
        fun onHorizontalRVBottomTagClicked(item: ActionItemData?)
        fun onHorizontalRailImpression(item: HorizontalListData, view: View?)
    }

    interface HorizontalItemMarker

    /**
     * Partial-update commands handled in bindViewHolderWithPayloads; a payload whose type is not
     * matched there is ignored.
     */
    sealed class HorizontalVRPayload {
        class SetItemsPayload(val items: List<UniversalRvData>, val position: Int) :
            HorizontalVRPayload()

        class EnableOrDisableScroll(val enabled: Boolean = true) : HorizontalVRPayload()

        class RemoveItemPayload(val position: Int) : HorizontalVRPayload()

        /**
         * A null position appends the item at the adapter's current itemCount.
         */
        class InsertItemPayload(val data: UniversalRvData, val position: Int? = null) :
            HorizontalVRPayload()

        class ReplaceItemPayload(val position: Int, val data: UniversalRvData) :
            HorizontalVRPayload()

        class UpdateTitlePayload(val text: TextData?) : HorizontalVRPayload()

        /**
         * Applied only when position lies inside item.horizontalListItems; smoothScroll chooses an
         * animated scroll over an instant jump.
         */
        class ScrollToPositionPayload(
            val position: Int,
            val smoothScroll: Boolean = true,
        ) :
            HorizontalVRPayload()

        object ResetScrollPayload : HorizontalVRPayload()

        class NotifyItemChangedPayload(val position: Int, val payload: Any? = null) :
            HorizontalVRPayload()

        class SmoothScrollPayload(val position: Int, val offset: Int? = null) :
            HorizontalVRPayload()
    }

    final override fun setRecycledViewPool(sharedPool: RecyclerView.RecycledViewPool?) {
        recycledViewPool = sharedPool
    }

    final override fun bindViewHolder(item: HorizontalRvData, vh: HorizontalListViewHolder?) {
        super.bindViewHolder(item, vh)

        // The flag lives on the data item, so recycling and rebinding the same item reports the
        // impression only once; the flag is set even when listener is null.
        if (item.isHorizontalImpressionTracked.not()) {
            listener?.onHorizontalRailImpression(item, vh?.itemView)
            item.isHorizontalImpressionTracked = true
        }

        // The inner list is looked up by R.id.recyclerView, as in createViewHolder; if it is
        // missing, the snap and scroll-listener setup is skipped.
        recyclerView = vh?.itemView?.findViewById<RecyclerView?>(R.id.recyclerView).apply {
            // onFlingListener is cleared first because SnapHelper.attachToRecyclerView throws if
            // the list already has a different fling listener.
            if (item.snapHelperObject != null) {
                snapHelper = item.snapHelperObject
                this?.onFlingListener = null
                snapHelper?.attachToRecyclerView(this)
            } else {
                // With no snap helper in the data, the previously stored helper is detached from
                // its list, but the field keeps pointing at it.
                this?.onFlingListener = null
                snapHelper?.attachToRecyclerView(null)
            }

            // The flag on the item stops the shared listener from being added twice. When the data
            // no longer wants the listener, it is removed and the flag is reset, so a later bind
            // can add it again. If the listener is wanted and the flag is already true, nothing
            // changes.
            if (item.shouldAddCompletelyVisibleScrollListener &&
                item.isCompletelyVisibleScrollListenerAdded.not()
            ) {
                item.isCompletelyVisibleScrollListenerAdded = true
                this?.addOnScrollListener(completelyVisibleScrollListener)
            } else if (item.shouldAddCompletelyVisibleScrollListener.not()) {
                item.isCompletelyVisibleScrollListenerAdded = false
                this?.removeOnScrollListener(completelyVisibleScrollListener)
            }
        }

        vh?.bind(item)
    }

    final override fun createViewHolder(parent: ViewGroup): HorizontalListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return inflateItemView(inflater, parent).apply {
            (this as? ViewGroup)?.clipChildren = false
            // Async is allowed only when both the inner list and the parent implement
            // AsyncAllowable and the parent reports true. The shared pool, which may be null, is
            // applied here.
            recyclerView = findViewById<RecyclerView?>(R.id.recyclerView).apply {
                (this as? AsyncAllowable)?.setAsyncAllowed(
                    (parent as? AsyncAllowable)?.isAsyncAllowed() == true)
                this?.setRecycledViewPool(this@HorizontalListVR.recycledViewPool)
            }
        }.let { view ->
            createViewHolderForView(view, items, listener)
        }
    }

    /**
     * Override hook for subclasses that need a different holder; the default gives each holder its
     * own mutable copy of the renderer list.
     */
    open fun createViewHolderForView(
        itemView: View,
        items: List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
        listener: HorizontalListInteractionListener?,
    ): HorizontalListViewHolder {
        return HorizontalListViewHolder(itemView, items.toMutableList(), null, listener)
    }

    /**
     * Override hook for another layout; without a RecyclerView with id recyclerView, the lookups
     * in this class return null and their steps are skipped.
     */
    open fun inflateItemView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(R.layout.item_horizontal_list, parent, false)
    }

    override fun bindViewHolderWithPayloads(
        item: HorizontalRvData,
        holder: HorizontalListViewHolder?,
        payloads: List<Any>,
    ) {
        // Payloads are applied in list order. For example, a SetItemsPayload followed by a
        // ScrollToPositionPayload checks bounds against the freshly copied items.
        super.bindViewHolderWithPayloads(item, holder, payloads)
        for (payload in payloads) {
            when (payload) {
                is HorizontalVRPayload.SetItemsPayload -> {
                    // After the adapter changes, the data item's list is replaced with a copy of
                    // the adapter items, but only when it was non-null, so data that never held a
                    // list stays null.
                    holder?.getAdapter()?.setItems(payload.position, payload.items)
                    holder?.getAdapter()?.items?.let { its ->
                        if (item.horizontalListItems != null) item.horizontalListItems = ArrayList(its)
                    }
                    // Then jumps to the position where the new items were placed.
                    holder?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(
                        payload.position,
                    )
                }

                is HorizontalVRPayload.InsertItemPayload -> {
                    holder?.getAdapter()?.insertItem(
                        payload.position ?: holder.getAdapter().itemCount,
                        payload.data,
                    )
                    holder?.getAdapter()?.items?.let { its ->
                        if (item.horizontalListItems != null) item.horizontalListItems = ArrayList(its)
                    }
                }

                is HorizontalVRPayload.RemoveItemPayload -> {
                    holder?.getAdapter()?.removeItem(payload.position)
                    holder?.getAdapter()?.items?.let { its ->
                        if (item.horizontalListItems != null) item.horizontalListItems = ArrayList(its)
                    }
                }

                is HorizontalVRPayload.NotifyItemChangedPayload -> {
                    holder?.getAdapter()?.notifyItemChanged(payload.position, payload.payload)
                }

                is HorizontalVRPayload.ReplaceItemPayload -> {
                    // Unlike set, insert and remove, this does not copy the adapter items back
                    // into item.horizontalListItems.
                    holder?.getAdapter()?.replaceItem(payload.position, payload.data)
                }

                is HorizontalVRPayload.ScrollToPositionPayload -> {
                    val size = item.horizontalListItems?.size ?: 0
                    // Example: with 5 items, positions 0 to 4 scroll, while 5 or -1 is ignored; a
                    // null or empty list blocks every scroll.
                    if (size != 0 && payload.position >= 0 && payload.position < size) {
                        holder?.itemView?.findViewById<RecyclerView>(R.id.recyclerView).run {
                            if (payload.smoothScroll) {
                                this?.smoothScrollToPosition(payload.position)
                            } else {
                                this?.scrollToPosition(payload.position)
                            }
                        }
                    }
                }

                is HorizontalVRPayload.SmoothScrollPayload -> {
                    // offset is passed as the duration argument of smoothScrollBy; when it is
                    // null, Int.MIN_VALUE lets RecyclerView compute the duration itself.
                    holder?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
                        val interpolator = DecelerateInterpolator()
                        it.smoothScrollBy(
                            payload.position,
                            0,
                            interpolator,
                            payload.offset ?: Int.MIN_VALUE,
                        )
                    }
                }

                is HorizontalVRPayload.ResetScrollPayload -> {
                    holder?.itemView?.findViewById<RecyclerView>(R.id.recyclerView).run {
                        this?.let {
                            SpanUtils.scrollToPosition(it, 0)
                        }
                    }
                    // Clearing the flag marks the reset as done on the data.
                    item.scrollData.shouldResetScroll = false
                }

                is Lifecycle.State -> {
                    // RESUMED turns playback on and STARTED turns it off; lower states such as
                    // CREATED leave it unchanged.
                    if (payload.isAtLeast(Lifecycle.State.RESUMED)) {
                        holder?.setVideoPlaybackEnabled(true)
                    } else if (payload.isAtLeast(Lifecycle.State.STARTED)) {
                        holder?.setVideoPlaybackEnabled(false)
                    }
                }

                is CompletelyVisiblePayload -> {
                    // The rail's visibility switches video playback on or off directly.
                    holder?.setVideoPlaybackEnabled(payload.visible)
                }

                is HorizontalVRPayload.UpdateTitlePayload -> {
                    // Rebinds only the footer title from the new TextData, using the default text
                    // colour attribute.
                    holder?.let {
                        it.footerTitle.bindText(
                            ZTextData.Companion.createFromTextData(
                                12,
                                payload.text,
                                colorAttr = R.attr.color_text_default,
                            ),
                        )
                    }
                }

                is UpdateGridSpanCount -> {
                    holder?.let {
                        // Posting runs the restore later on the inner list's UI thread queue
                        // instead of inside this bind.
                        it.recyclerView.post(
                            LayoutRestoreRunnable(
                                it,
                                payload.spanCount,
                                1,
                            ),
                        )
                    }
                }
            }
        }
    }
}

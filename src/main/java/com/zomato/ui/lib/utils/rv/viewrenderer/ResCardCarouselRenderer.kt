/*
 * Supplies restaurant card carousel rows. A row either reuses a prebuilt
 * ResCardCarouselSnippetType3 from the process-wide ResCardPrefetchCache or inflates a new one,
 * and is wrapped in ResCardCarouselViewHolder so window attach and detach events reach the view.
 * Reads from the cache advance the shared nextIndex cursor, and this renderer only ever moves that
 * cursor forward. bindViewHolder runs the base binding first, then offers each payload to the
 * view's animation pauser and handles known payload types with targeted updates.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.ToastPayload
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.snippets.ActionSnippetViewHolder
import com.zomato.ui.atomiclib.snippets.FloatingToastHelper
import com.zomato.ui.atomiclib.utils.ScreenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.ApiRequestPayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.RvDraggingPayload
import com.zomato.ui.atomiclib.utils.rv.data.TooltipPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.action.ToggleRatingSnippetActionData
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardCarouselSnippetType3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardPrefetchCache
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV3ResCardCarouselData3
import com.zomato.ui.lib.utils.rv.helper.RvPayloadHelper
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

/**
 * The handler is held weakly: every use calls get(), which returns null once the handler has been
 * collected, and that null is passed on as is. Only a useCachedView of exactly true enables cache
 * reuse; null and false both build fresh views.
 */
class ResCardCarouselRenderer(
    val interaction: WeakReference<InteractionsHandler>,
    val useCachedView: Boolean? = false
) : BaseViewRenderer<ZV3ResCardCarouselData3>(
    type = ZV3ResCardCarouselData3::class.java
) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ZV3ResCardCarouselData3> {
        var cachedView: ResCardCarouselSnippetType3? = null
        if (useCachedView == true) {
            try {
                // This bound check keeps the read inside cachedViews. With nextIndex 3 and 3
                // cached views, cachedView stays null and a fresh view is built below.
                if (ResCardPrefetchCache.nextIndex < ResCardPrefetchCache.cachedViews.size) {
                    val viewToReuse =
                        ViewUtils.getListItemOrNull(
                            ResCardPrefetchCache.nextIndex,
                            ResCardPrefetchCache.cachedViews
                        )
                    cachedView = viewToReuse
                    if (cachedView != null) {
                        // The cursor moves only when a view was actually obtained, so the next
                        // createViewHolder call reads the following slot.
                        ResCardPrefetchCache.nextIndex++
                    }
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                if (h_2.b != null) {
                    CrashLogger.logException(e)
                }
            }
        }

        // A reused view gets this renderer's handler and has its image aspect ratio forced to 1.65
        // here. The fresh-view path below sets the handler inside inflate and leaves the aspect
        // ratio alone.
        cachedView?.setHelperInteraction(interaction.get())
        cachedView?.findViewById<ZRoundedImageView>(R.id.image)?.apply { aspectRatio = 1.65f }


        val view = cachedView
            ?: ResCardCarouselSnippetType3(parent.context).apply {
                // A fresh view reserves a height of 70% of the screen width: a width of 1080 px
                // gives a minimumHeight of 756.
                minimumHeight = (0.7 * ScreenUtils.getScreenWidth()).toInt()
                inflate { setHelperInteraction(this@ResCardCarouselRenderer.interaction.get()) }

            }
        // Both paths return the custom holder, so the attach and detach callbacks are forwarded to
        // the view.
        return ResCardCarouselViewHolder(view)
    }

    override fun bindViewHolder(
        item: ZV3ResCardCarouselData3,
        viewHolder: ViewRendererHolder<ZV3ResCardCarouselData3>?,
        payloads: List<Any>
    ) {
        // The base binding runs before the payload loop, so the updates below act on a view it has
        // already bound.
        super.bindViewHolder(item, viewHolder, payloads)
        payloads.forEach { payload ->
            (viewHolder?.itemView as? ResCardCarouselSnippetType3)?.let { view ->
                view.getAnimationPauserListener()?.let {
                    // Every payload, whatever its type, goes to the animation pauser before the
                    // type checks; this step is skipped when the view has no pauser.
                    RvPayloadHelper.dispatchPayload(it, payload, item)
                }
                // Payload types not matched here have no effect beyond the pauser dispatch above.
                when (payload) {
                    is RvDraggingPayload -> {
                        // A drag clears shouldAutoScroll in the bound data, kills the media timer
                        // and resets the dot progress animation, then requests layout so the
                        // indicator is re-laid out. Because the flag is checked first, later drag
                        // payloads do nothing.
                        if (view.currentCarouselData?.carouselData?.shouldAutoScroll == true) {
                            view.currentCarouselData?.carouselData?.shouldAutoScroll = false
                            view.media.killTimer()
                            view.media.dotsIndicator.progressAnimator.reset()
                            view.media.dotsIndicator.requestLayout()
                        }
                    }

                    is ToggleButtonPayload -> {
                        view.updateBookmarkState(payload.isSelected)
                    }

                    is ToastPayload -> {
                        // The toast is anchored to the container view. The listener is null when
                        // the handler has been collected or does not implement
                        // ButtonClickListener.
                        FloatingToastHelper.showToast(
                            view.findViewById<View>(R.id.container),
                            payload.toastType2ActionData,
                            interaction.get() as? ActionSnippetViewHolder.ButtonClickListener
                        )
                    }

                    is ToggleRatingSnippetActionData -> {
                        view.handleToggleRatingAction(payload)
                    }

                    is CompletelyVisiblePayload -> {
                        view.updateAutoScroll(payload.visible)
                    }

                    is ApiRequestPayload -> {
                        view.applyPayload(payload)
                    }

                    is TooltipPayload -> {
                        view.showTooltipIfNeeded()
                    }
                }
            }
        }
    }
}

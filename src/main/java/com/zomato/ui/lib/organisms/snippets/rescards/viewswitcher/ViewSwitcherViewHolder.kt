/*
 * RecyclerView holder for the circular view switcher that fills its controller, renderer and
 * data-binder roles by delegation. Unless a controller is passed in, it builds a
 * ViewSwitcherActionHolder on the circular_views_switcher layout with no separator, a duration of
 * 3300 and the given HolderHelper. bindData is not overridden, so the interface's no-op default
 * applies and section data reaches the switcher only through animate.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.popup.PopupListener
import com.zomato.ui.atomiclib.data.AnimationDuration
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.molecules.ViewSwitcherController
import com.zomato.ui.lib.organisms.snippets.models.BottomImageSubtitleRendererData
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HolderHelper
import ticketnew.android.ui.R

/**
 * View holder that forwards all view switcher calls to [interImpl].
 */

class ViewSwitcherViewHolder(
    val rootView: View,
    val holderHelper: HolderHelper?,
    val interImpl: ViewSwitcherController<ResBottomContainer> =
        ViewSwitcherActionHolder(
            rootView.findViewById<LinearLayout>(R.id.circular_views_switcher),
            null,
            AnimationDuration(3300L),
            holderHelper
        )
) : RecyclerView.ViewHolder(rootView),
    ViewSwitcherController<ResBottomContainer>,
    ViewSwitcherDataBinder<BottomImageSubtitleRendererData>,
    ViewRenderer {

    override fun setProgress(progress: Float) {
        interImpl.setProgress(progress)
    }

    override fun animate(data: ViewSwitcherAnimContainer<ResBottomContainer>) {
        interImpl.animate(data)
    }

    /**
     * Returns whatever interImpl returns for the same arguments.
     */
    override fun bindSwitcher(viewSwitcher: View, data: ResBottomContainer?) = interImpl.bindSwitcher(
        viewSwitcher,
        data
    )

    /**
     * The holder never renders itself; callers that need the renderer get interImpl's.
     */
    override fun getRenderer(): ViewRenderer = interImpl.getRenderer()

    override fun getContainerView(): AnimationPauserListener = interImpl.getContainerView()

    /**
     * Attach and detach go to the renderer that interImpl returns, not to interImpl directly, so
     * that renderer can respond when the row enters or leaves the window.
     */
    override fun onAttachToWindow() {
        interImpl.getRenderer().onAttachToWindow()
    }

    /**
     * Must stay paired with onAttachToWindow so the renderer sees every detach that follows an
     * attach.
     */
    override fun onDetachFromWindow() {
        interImpl.getRenderer().onDetachFromWindow()
    }

    override fun setPopupListener(popupListener: PopupListener?) {
        interImpl.setPopupListener(popupListener)
    }

    override fun setTracker(uiTrackingEvent: UiTrackingEvent?) {
        interImpl.setTracker(uiTrackingEvent)
    }

    override fun setCurrentPosition(position: Int) {
        interImpl.setCurrentPosition(position)
    }

    /**
     * The view, data and switcher pass through unchanged; a null view is left for interImpl to
     * handle.
     */
    override fun bindSwitcherWithSeparator(view: View?, data: ResBottomContainer?, viewSwitcher: View) {
        interImpl.bindSwitcherWithSeparator(view, data, viewSwitcher)
    }
}

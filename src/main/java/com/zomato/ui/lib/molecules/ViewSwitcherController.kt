package com.zomato.ui.lib.molecules

import android.view.View
import com.application.zomato.eduikit.popup.PopupListener
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherAnimContainer

/**
 * Drives a view switcher that cycles through items of type [T]: binding, animation progress,
 * the current position, popups and tracking.
 */
interface ViewSwitcherController<T> {
    fun setProgress(progress: Float)

    fun animate(data: ViewSwitcherAnimContainer<T>)

    fun bindSwitcher(viewSwitcher: View, data: T?)

    /** The renderer whose animations start and stop with the window. */
    fun getRenderer(): ViewRenderer

    /** The view told to pause and resume its animations. */
    fun getContainerView(): AnimationPauserListener

    fun setPopupListener(popupListener: PopupListener?)

    fun setTracker(uiTrackingEvent: UiTrackingEvent?)

    fun setCurrentPosition(position: Int)

    fun bindSwitcherWithSeparator(view: View?, data: T?, viewSwitcher: View)
}

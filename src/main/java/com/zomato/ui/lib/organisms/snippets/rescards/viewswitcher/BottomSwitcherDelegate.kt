/*
 * Drives the bottom section's view switcher through a ViewSwitcherActionHolder built from the
 * given layout, separator and duration. Most controller calls are forwarded to that holder.
 * bindData turns section data into a ViewSwitcherAnimContainer: it filters the containers,
 * resolves the pauser set and the disable flag, stores the result back on BottomAnimSectionData
 * and hands it to the holder's view switcher. Null section data hides the switcher instead.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import android.view.View
import android.widget.LinearLayout
import com.application.zomato.eduikit.popup.PopupListener
import com.zomato.ui.atomiclib.data.AnimationDuration
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.molecules.ViewSwitcherController
import com.zomato.ui.lib.organisms.snippets.rescards.BottomSectionAnimConfig
import com.zomato.ui.lib.organisms.snippets.rescards.BottomSectionData
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import ticketnew.android.ui.R

class BottomSwitcherDelegate(
    val switcherLayout: LinearLayout?,
    val separator: View?,
    animDuration: AnimationDuration
) : ViewSwitcherBase,
    ViewSwitcherController<ResBottomContainer> {

    /**
     * Built without a HolderHelper, unlike the one the view holder creates by default.
     */
    val switcher = ViewSwitcherActionHolder(
        switcherLayout,
        separator,
        animDuration,
        null
    )

    /**
     * Looks up the switcher layout and separator by id and uses a duration of 3300.
     */
    constructor(view: View) : this(
        view.findViewById<LinearLayout>(R.id.circular_views_switcher),
        view.findViewById<View>(R.id.separator1),
        AnimationDuration(3300L)
    )

    override fun setProgress(progress: Float) {
        switcher.setProgress(progress)
    }

    /**
     * Goes straight to the holder's view switcher rather than through a holder-level animate call.
     */
    override fun animate(data: ViewSwitcherAnimContainer<ResBottomContainer>) {
        switcher.viewSwitcher.setAnimContainer(data)
    }

    /**
     * Intentionally a no-op here.
     */
    override fun bindSwitcher(viewSwitcher: View, data: ResBottomContainer?) = Unit

    override fun getRenderer(): ViewRenderer = switcher.viewSwitcher

    override fun getContainerView(): AnimationPauserListener = switcher.viewSwitcher

    override fun setPopupListener(popupListener: PopupListener?) {
        switcher.setPopupListener(popupListener)
    }

    override fun setTracker(uiTrackingEvent: UiTrackingEvent?) {
        switcher.setTracker(uiTrackingEvent)
    }

    override fun setCurrentPosition(position: Int) {
        switcher.setCurrentPosition(position)
    }
    override fun bindSwitcherWithSeparator(view: View?, data: ResBottomContainer?, viewSwitcher: View) {
        switcher.bindSwitcherWithSeparator(view, data, viewSwitcher)
    }

    override fun bindData(sectionData: BottomSectionData?) {

        if (sectionData != null) {
            // Drops null entries and entries with neither image nor title; [A with image, null, B
            // with neither] becomes [A]. The list is null when bottomImageSubtitle is null.
            val bottomSectionContainers = sectionData.bottomImageSubtitle?.filterNotNull()?.filter { container ->
                container.imageData != null || container.titleData != null
            }?.toMutableList()

            // Falls back to the completely-visible pauser when the section is not
            // BottomAnimSectionData or carries no stored set.
            val pauserVisibilityBehaviour = (sectionData as? BottomAnimSectionData)?.baseAnimData
                ?.animationPauserSet ?: setOf("animation_pauser_completely_visible")

            val shouldDisableAnim = (sectionData as? BottomSectionAnimConfig)?.shouldDisableBottomResAnim ?: false

            // Cycling needs the disable flag unset and at least two containers; a single container
            // never cycles.
            val canCycle = !shouldDisableAnim && ((bottomSectionContainers?.size ?: 0) > 1)

            // An absent list becomes an empty container list.
            val baseAnimData = ViewSwitcherAnimContainer(
                bottomSectionContainers ?: emptyList(),
                false,
                pauserVisibilityBehaviour,
                canCycle = canCycle
            )

            (sectionData as? BottomAnimSectionData)?.baseAnimData = baseAnimData

            // The same container stored on BottomAnimSectionData is sent here, so a later bind of
            // that section reads its pauser set back from it.
            animate(baseAnimData)
        } else {
            // INVISIBLE keeps the separator's space while GONE collapses the switcher entirely.
            separator?.visibility = View.INVISIBLE
            switcherLayout?.visibility = View.GONE
        }
    }
}

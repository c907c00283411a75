package com.zomato.ui.lib.molecules.toolbar

import android.view.View
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.data.button.ToggleButtonData

/** Taps on a toolbar's toggle actions and left icon; [feedbackView] is the tapped view. */
interface ZToolBarInteraction {
    fun onToggleClicked(toggleButtonData: ToggleButtonData?, interactionType: String?, feedbackView: View?)

    fun onLeftIconClicked(iconData: IconData?, feedbackView: View?)
}

/*
 * Handles a toggle of the header's action button. It first updates the button's bookmark toggle
 * state with a red token colour and a white resource colour. It then resets the text colour to
 * match the header's collapsed or expanded state when the toggle is unselected.
 */
package com.zomato.dining.experiences

import android.view.View
import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl
import com.google.gson.internal.c_2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import ticketnew.android.ui.R

class ExperienceToggleListener(
    val fragment: ExperiencePageFragment,
    val toggleData: ToggleButtonData
): ToggleInteraction {
    override fun onToggleInteracted(data: ToggleButtonData?, sourceId: String, view: View?) {
        // A null data argument leaves the button unchanged.
        if (data != null) {
            val helper = SnippetHelper
            val actionButton = fragment.actionButton
            val isSelected = data.isSelected
            helper.updateToggleState(
                actionButton,
                isSelected,
                "bookmark",
                ViewUtils2.getColorFromToken(fragment.getContext(), ColorToken.COLOR_BASE_RED_600),
                ResourceUtils.getColorFromContext(fragment.actionButton?.context, R.color.sushi_white)
            )
            // Fails when the communicator has not been initialized yet
            val communicator: ZCommonsCommunicatorImpl = c_2.a
            // This test reads the constructor's toggleData, not the data argument. When
            // unselected, the button takes iconColor if the header is collapsed (selectedPosition
            // 1) and defaultValue otherwise, the same scheme ExperienceAppBarOffsetListener uses.
            if (fragment.selectedPosition == 1 && !toggleData.isSelected) {
                fragment.actionButton?.setTextColor(fragment.iconColor)
            } else if (!toggleData.isSelected) {
                fragment.actionButton?.setTextColor(fragment.defaultValue)
            }
        }
    }
}

package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

import android.view.HapticFeedbackConstants
import android.view.View
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

/**
 * Click on the top-right toggle of a v2 type 1 snippet: the snippet's top-right toggle button is
 * handed to its interaction when that handles toggles; nothing happens while no toggle is bound.
 */
class ToggleClickListener(val snippetView: ImageTextSnippetType1View) : DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        val toggleButtonData = snippetView.data?.topRightToggleButton ?: return
        snippetView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val interaction = snippetView.interaction as? ToggleInteraction
        SnippetHelper.onToggleClick(toggleButtonData, interaction, toggleButtonData.uniqueId)
    }
}

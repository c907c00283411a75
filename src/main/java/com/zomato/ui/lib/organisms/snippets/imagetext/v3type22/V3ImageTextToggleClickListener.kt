/*
 * Handles debounced taps on the top-right toggle lottie by passing the bound right toggle button,
 * its uniqueId and any toggle-capable interaction to SnippetHelper.onToggleClicked.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.view.View
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

class V3ImageTextToggleClickListener(val snippetView: V3ImageTextSnippetView) : DebouncedOnClickListener() {

    override fun onDebouncedClick(view: View) {
        // Taps are ignored when no data is bound or the data has no right toggle button.
        val rightToggleButton = snippetView.snippetData?.rightToggleButton ?: return
        // The interaction is only forwarded when it handles toggle events
        val interaction = snippetView.interaction as? ToggleInteraction
        SnippetHelper.onToggleClicked(rightToggleButton, interaction, rightToggleButton.uniqueId)
    }
}

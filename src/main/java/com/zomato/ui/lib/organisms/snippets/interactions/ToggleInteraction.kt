package com.zomato.ui.lib.organisms.snippets.interactions

import android.view.View
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * Callback for a snippet's toggle button (bookmark, like, ...): called after the toggle changes,
 * with the toggle's data, the id of the source that raised it and the view that was tapped.
 */
interface ToggleInteraction {
    fun onToggleInteracted(data: ToggleButtonData?, sourceId: String, view: View?)
}

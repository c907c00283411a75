/*
 * Debounced click handler for a header icon that passes the icon's click action and the header's
 * current data id to the header's interaction, when one is set.
 */
package com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia

import android.view.View
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener

class MediaHeaderIconClickListener(private val header: MediaHeaderWithUIConfigVH,
                                   private val iconData: IconData) : DebouncedOnClickListener() {

    override fun onDebouncedClick(view: View) {
        header.interaction?.onMediaHeaderWithUIConfigIconClicked(iconData.clickAction, header.currentData?.id)
    }
}

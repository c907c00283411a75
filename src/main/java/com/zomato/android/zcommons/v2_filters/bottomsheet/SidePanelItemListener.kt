/*
 * Turns a side panel item tap into haptic feedback followed by a selection of that item on the
 * filters bottom sheet fragment.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.view.View
import com.zomato.android.zcommons.v2_filters.data.V3FiltersSidePanelData
import com.zomato.android.zcommons.v2_filters.view.V3FiltersSidePanelView

class SidePanelItemListener(private val fragment: V3FiltersBottomSheetFragment) :
    V3FiltersSidePanelView.OnItemClickListener {
    override fun onSidePanelItemClick(
        view: View,
        data: V3FiltersSidePanelData
    ) {
        view.performHapticFeedback(3, 2)
        fragment.apply {
            // The tapped item's data is handed straight to the fragment, which performs the
            // selection itself.
            selectSidePanelItem(data, true)
        }
    }
}

package com.zomato.ui.lib.utils.rv.viewrenderer.base

import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData

/**
 * Base of the snapping rail renderers. Only its listener is here: screens (the gift card
 * customisation page) implement it, and nothing in the tree builds a renderer of this kind yet.
 */
abstract class BaseSnapRvViewRenderer {

    /** Told that the item at seqNum of data's rail was selected, after the one at viewType. */
    interface SnapItemSelectionListener {
        fun onItemSelected(viewType: Int, seqNum: Int, data: BaseHorizontalSnapRvData?)
    }
}

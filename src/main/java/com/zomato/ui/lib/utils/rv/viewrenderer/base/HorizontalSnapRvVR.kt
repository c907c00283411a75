package com.zomato.ui.lib.utils.rv.viewrenderer.base

import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData

/**
 * Renderer of a horizontal snapping rail. Only its listener is here: screens (the dining map's
 * pill rail) implement it, and nothing in the tree builds the renderer itself yet.
 */
class HorizontalSnapRvVR {

    /** Told which item of the rail snapped into place; itemPosition is -1 when none did. */
    interface SnapItemListener {
        fun onItemSnapped(itemPosition: Int, horizontalRvPosition: Int, model: BaseHorizontalSnapRvData?)
    }
}

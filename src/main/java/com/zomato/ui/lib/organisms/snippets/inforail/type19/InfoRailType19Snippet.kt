package com.zomato.ui.lib.organisms.snippets.inforail.type19

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The type-19 info rail; its rating containers report taps through [RatingContainerListener]. */
class InfoRailType19Snippet {

    interface RatingContainerListener {
        /** A tap on a rating item, with that item's click action. */
        fun onZInfoRailType19RatingItemClicked(actionItemData: ActionItemData?)
    }
}

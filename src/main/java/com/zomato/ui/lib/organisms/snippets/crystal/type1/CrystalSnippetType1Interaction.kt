/*
 * Extends the type 1 click listener with rating-view, star-bar and right-button callbacks, all
 * empty by default, so implementers override only what they use.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData

interface CrystalSnippetType1Interaction : CrystalSnippetType1ClickListener2 {

    fun onCrystalSnippet1RatingViewClicked(actionData: ActionItemData?, data: CrystalSnippetDataType1?, position: Int) {}
    fun onCrystalSnippet1RatingStarBarClicked(
        actionItemData: PostOrderReviewActionData?,
        data: CrystalSnippetDataType1?,
        position: Int
    ) {
    }

    fun onRightButtonClicked(data: CrystalSnippetDataType1) {}
}

package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the buttons and the star bar of a type-2 add-rating snippet, with their click actions. */
interface AddRatingSnippetType2Interaction {
    fun onButtonClick(clickAction: ActionItemData?, view: View?)

    fun onAddRatingSnippetType2BottomButtonClicked(clickAction: ActionItemData?)

    /** A star was picked: the rating action and the rating, or a follow-up action and null. */
    fun onAddRattingSnippetType2RatingChanged(clickAction: ActionItemData?, rating: Int?)
}

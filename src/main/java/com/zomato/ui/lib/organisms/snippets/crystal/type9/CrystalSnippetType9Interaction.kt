package com.zomato.ui.lib.organisms.snippets.crystal.type9

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on a type-9 crystal snippet: the snippet, its button, or a star of its rating bar. */
interface CrystalSnippetType9Interaction {
    fun onSnippetClicked(view: View, data: CrystalSnippetDataType9?)

    fun onButtonClicked(view: View, data: CrystalSnippetDataType9?)

    fun onCrystalSnippetType9RatingClicked(rating: Int, clickAction: ActionItemData?)

    fun onCrystalSnippetType9Clicked(actionItemData: ActionItemData?)

    fun onCrystalSnippetType9ButtonClicked(actionItemData: ActionItemData?)
}

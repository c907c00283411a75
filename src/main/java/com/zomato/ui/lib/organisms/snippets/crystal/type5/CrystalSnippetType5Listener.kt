package com.zomato.ui.lib.organisms.snippets.crystal.type5

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on a type-5 crystal snippet: its title, its expand/collapse control, or its image. */
interface CrystalSnippetType5Listener {
    fun onCrystalSnippetType5Clicked(actionItemData: ActionItemData?)

    fun onCrystalSnippetType5TitleClicked(actionItemData: ActionItemData?)

    fun onCrystalSnippetType5ExpandCollapseClick(data: CrystalSnippetDataType5?, isExpanded: Boolean?)

    fun onCrystalSnippetType5ImageExpanded(actionItemData: ActionItemData?)
}

package com.zomato.ui.lib.organisms.snippets.crystal.type1

/** Taps on the bottom button of a type-1 crystal snippet. */
interface CrystalSnippetType1BottomButtonInteraction {
    fun onBottomButtonClicked(data: CrystalSnippetDataType1) {}
}

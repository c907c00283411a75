package com.zomato.ui.lib.organisms.snippets.crystal.type1

/** Taps on a whole type-1 crystal snippet. */
interface CrystalSnippetType1Listener {
    fun onCrystalSnippet1Clicked(data: CrystalSnippetDataType1) {}
}

/*
 * Merges two listener interfaces and gives the snippet-click and bottom-button callbacks, plus a
 * new left-image hook, empty defaults.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

interface CrystalSnippetType1ClickListener2 : CrystalSnippetType1Listener, CrystalSnippetType1BottomButtonInteraction
{
        override fun onCrystalSnippet1Clicked(data: CrystalSnippetDataType1) {}

        fun onLeftImageClicked(data: CrystalSnippetDataType1) {}

        override fun onBottomButtonClicked(data: CrystalSnippetDataType1) {}
}

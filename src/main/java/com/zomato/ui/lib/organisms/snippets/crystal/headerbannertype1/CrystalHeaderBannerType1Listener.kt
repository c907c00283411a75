package com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The interaction a type-1 crystal header banner is given by its screen: a tap on the banner with its action. */
interface CrystalHeaderBannerType1Listener {
    fun onCrystalHeaderBannerSnippetType1Clicked(actionData: ActionItemData?)

    fun onCrystalHeaderBannerSnippetType1ButtonClicked(actionItemData: ActionItemData?)
}

package com.zomato.ui.lib.organisms.snippets.rescards

/**
 * Data with a bottom section of lines that the card's switcher cycles through.
 */
interface BottomSectionData {
    val bottomImageSubtitle: List<ResBottomContainer>?
}

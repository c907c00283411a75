package com.zomato.ui.lib.organisms.snippets.imagetext.type36

/** Works out, for a whole row of type-36 cards, which optional views every card of the row shows. */
object ImageTextSnippetItemHelper {
    /** True when any card of the row has a subtitle4 text. */
    fun shouldShowSubtitle4View(items: List<*>?): Boolean =
        items?.any { !(it as? ImageTextSnippetDataType36)?.subtitle4?.text.isNullOrEmpty() } == true

    /** True when any card of the row has ratings. */
    fun shouldShowRatingView(items: List<*>?): Boolean =
        items?.any { !(it as? ImageTextSnippetDataType36)?.ratingSnippetItemData.isNullOrEmpty() } == true
}

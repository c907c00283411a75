/*
 * Exposes an optional snippet background and border as ItemBackground and ItemBorder values.
 */
package com.application.zomato.eduikit.base

interface SnippetBackgroundProvider {
    val snippetItemBackground: ItemBackground?
    val snippetItemBorder: ItemBorder?
}

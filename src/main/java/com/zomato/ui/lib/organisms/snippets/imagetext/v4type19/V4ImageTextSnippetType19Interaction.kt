/*
 * Receives taps from the type 19 snippet view on the whole card, a row's right button or a row's
 * left image, each with that element's nullable action.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type19

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface V4ImageTextSnippetType19Interaction {
    fun onV4ImageTextSnippetType19Clicked(actionData: ActionItemData?)
    fun onV4ImageTextSnippetType19ButtonClicked(actionData: ActionItemData?)
    fun onV4ImageTextSnippetType19LeftImageClicked(actionData: ActionItemData?)
}

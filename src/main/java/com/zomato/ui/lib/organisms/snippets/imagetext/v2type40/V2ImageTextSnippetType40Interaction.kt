/*
 * Callback contract a host implements to hear taps on a type-40 image-text snippet's body, with
 * its data, and on its button.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type40

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

interface V2ImageTextSnippetType40Interaction {
    fun onZV2ImageTextSnippetType40Clicked(view: View, data: V2ImageTextSnippetDataType40?)
    fun onZV2ImageTextSnippetType40ButtonClicked(itemData: ActionItemData?, buttonData: ButtonData?)
}

package com.zomato.ui.lib.organisms.snippets.imagetext.v2type32

import android.view.View
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData

/** Taps and long presses on the v2 type 32 snippet, reported to the screen that shows it. */
interface ImageTextType32Listener {
    fun onViewClick(data: V2ImageTextSnippetDataType32?)

    fun onButtonClick(data: V2ImageTextSnippetDataType32?, view: View?)

    fun onLongPress(data: V2ImageTextSnippetDataType32?)

    fun onLongPressEnd(data: V2ImageTextSnippetDataType32?)

    fun onImageTextSnippetDataType32Image2Clicked(data: V2ImageTextSnippetDataType32)

    /** The right button of the snippet's vote toggle was tapped. */
    fun onToggleVoteSnippetRightButtonClicked(data: ToggleVoteSnippetData?)
}

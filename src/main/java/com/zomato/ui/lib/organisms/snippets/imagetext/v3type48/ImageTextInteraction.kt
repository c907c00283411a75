package com.zomato.ui.lib.organisms.snippets.imagetext.v3type48

import com.zomato.ui.atomiclib.data.button.ButtonData

/** Taps on the snippets of this package, reported to the screen that shows them. */
interface ImageTextInteraction {
    fun onImageTextType48Click(data: ZV3ImageTextSnippetDataType48?)

    fun handleButtonCTAType48Click(button: ButtonData?)
}
